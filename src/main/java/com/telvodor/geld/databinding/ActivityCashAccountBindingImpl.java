/*
 * Concrete binding for activity_cash_account. Two static tables tell mapBindings which slot of a
 * seven-entry array each included layout and each id'd view lands in, and the constructor hands
 * those slots to the abstract parent. The two included bindings are registered as contained, so
 * invalidation, pending checks, lifecycle and execution are forwarded to them. Variable setters
 * only store values, so executeBindings just clears mDirtyFlags and runs the includes. mDirtyFlags
 * is read and written under synchronized(this).
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvodor.geld.R;

public class ActivityCashAccountBindingImpl extends ActivityCashAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven bound slots. Slot 0 is the root, slots 1 and 5 are the included asset_top_header and
        // cv_balance_history, and slots 2 to 4 and 6 are the views whose ids are registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"asset_top_header", "cv_balance_history"},
            new int[] {1, 5},
            new int[] {R.layout.asset_top_header, com.telvodor.geld.R.layout.cv_balance_history});
        // Maps a view id to its slot index; mapBindings stores each matching view at that index,
        // so these numbers must agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(com.telvodor.geld.R.id.iv_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCashAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 matches the size given to sIncludes; a view or include added to the
        // layout needs a larger count in both places.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCashAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: 4 button, 5
        // cvBalanceHistory, 1 header, 6 ivIcon, 2 tabLayout, 3 viewPager. The 1 is the single
        // observed field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[4]
            , (com.telvodor.geld.databinding.CvBalanceHistoryBinding) bindings[5]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Must follow super, which assigns header; links the child binding so it is invalidated
        // and executed with this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.cvBalanceHistory);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, once every field is set, because it touches header and cvBalanceHistory and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is not tested anywhere in this class; setting it only makes mDirtyFlags
                // nonzero, so hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        cvBalanceHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the children are asked outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (cvBalanceHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 88 portfolio, 21 database, 1 account
        boolean variableSet = true;
        if (88 == variableId) {
            setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else if (1 == variableId) {
            setAccount((com.telvodor.geld.db.entities.cash_accounts.CashAccounts) variable);
        }
        else {
            // Any other id, for example 5, leaves every field untouched and returns false, telling
            // the caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolio(@Nullable com.telvodor.geld.db.entities.Portfolio Portfolio) {
        // Stores the value only: no dirty bit and no requestRebind, so the views do not change
        // when it is set.
        this.mPortfolio = Portfolio;
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
    }
    @Override
    public void setAccount(@Nullable com.telvodor.geld.db.entities.cash_accounts.CashAccounts Account) {
        this.mAccount = Account;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that observables in both includes use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        cvBalanceHistory.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during
            // executeBindingsOn sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(cvBalanceHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
