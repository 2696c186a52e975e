/*
 * Drives the deposits home screen and its four included tab bindings as one unit. In mDirtyFlags,
 * bits 0x1 to 0x8 record changes reported by the portfolio, FAQ, tools and summary tabs, 0x10 a
 * new deposit count, and 0x20 a full invalidate. executeBindings pushes the count into the
 * portfolio tab when 0x10 or 0x20 is set, then runs each tab's pending bindings in turn.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all four tabs, so the
 * parent and its tabs are refreshed and observed together.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.telvodor.geld.R;

public class FragmentDepositsHomeBindingImpl extends FragmentDepositsHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. The four tab layouts are included inside the view at slot 1 and land in
        // slots 2 to 5, which the constructor casts to the tab bindings.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"tab_deposit_home_summary", "tab_deposit_portfolio",
                        "tab_deposit_tools",
                        "layout_faqs"}, new int[]{2, 3, 4, 5},
                new int[]{R.layout.tab_deposit_home_summary, R.layout.tab_deposit_portfolio,
                        R.layout.tab_deposit_tools, R.layout.layout_faqs});
        // The tab strip, FAB container and FAB are found by id in slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_strip, 6);
        sViewsWithIds.put(R.id.ll_fab, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    private final CoordinatorLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDepositsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDepositsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four tab ids, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (com.telvodor.geld.databinding.LayoutFaqsBinding) bindings[5]
                , (com.telvodor.geld.databinding.TabDepositPortfolioBinding) bindings[3]
                , (com.telvodor.geld.ui.compound_views.TabStripV2) bindings[6]
                , (com.telvodor.geld.databinding.TabDepositHomeSummaryBinding) bindings[2]
                , (com.telvodor.geld.databinding.TabDepositToolsBinding) bindings[4]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each tab binding to this one, so a rebind requested by a tab is routed through
        // this binding.
        setContainedBinding(this.tabFaqs);
        setContainedBinding(this.tabPortfolio);
        setContainedBinding(this.tabSummary);
        setContainedBinding(this.tabTools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which matches the 0x30 mask, then invalidates every tab so one pass
            // rewrites the parent and all four pages.
            mDirtyFlags = 0x20L;
        }
        tabSummary.invalidateAll();
        tabPortfolio.invalidateAll();
        tabTools.invalidateAll();
        tabFaqs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each tab in turn; any pending tab makes the whole screen
        // pending.
        if (tabSummary.hasPendingBindings()) {
            return true;
        }
        if (tabPortfolio.hasPendingBindings()) {
            return true;
        }
        if (tabTools.hasPendingBindings()) {
            return true;
        }
        if (tabFaqs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled, matching setTotalDepositCount's notifyPropertyChanged. The
        // value is unboxed from Integer, so it must be a non-null Integer.
        if (118 == variableId) {
            setTotalDepositCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalDepositCount(int TotalDepositCount) {
        this.mTotalDepositCount = TotalDepositCount;
        synchronized (this) {
            // 0x10 lies inside the 0x30 mask, so the next pass forwards the new count.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every tab gets the same owner as the parent, so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tabSummary.setLifecycleOwner(lifecycleOwner);
        tabPortfolio.setLifecycleOwner(lifecycleOwner);
        tabTools.setLifecycleOwner(lifecycleOwner);
        tabFaqs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids 0 to 3 to portfolio, FAQs, tools and summary; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeTabPortfolio((com.telvodor.geld.databinding.TabDepositPortfolioBinding) object,
                        fieldId);
            case 1:
                return onChangeTabFaqs((com.telvodor.geld.databinding.LayoutFaqsBinding) object, fieldId);
            case 2:
                return onChangeTabTools((com.telvodor.geld.databinding.TabDepositToolsBinding) object, fieldId);
            case 3:
                return onChangeTabSummary((com.telvodor.geld.databinding.TabDepositHomeSummaryBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabPortfolio(TabDepositPortfolioBinding TabPortfolio, int fieldId) {
        // Only fieldId 0 counts as a change; it sets the tab's bit and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabFaqs(LayoutFaqsBinding TabFaqs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabTools(TabDepositToolsBinding TabTools, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabSummary(TabDepositHomeSummaryBinding TabSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes arriving mid-pass are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int totalDepositCount = mTotalDepositCount;

        // Tab bits 0x1 to 0x8 alone do not resend the count; only a new count or a full invalidate
        // does.
        if ((dirtyFlags & 0x30L) != 0) {
            this.tabPortfolio.setTotalDepositCount(totalDepositCount);
        }
        // The tabs run their pending bindings after the count reaches the portfolio tab, so that
        // tab binds the new value in the same pass.
        executeBindingsOn(tabSummary);
        executeBindingsOn(tabPortfolio);
        executeBindingsOn(tabTools);
        executeBindingsOn(tabFaqs);
    }
}
