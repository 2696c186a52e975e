/*
 * Binds the market portfolio layout, forwarding a message string into the included no-holdings
 * layout and keeping both included bindings in step with this one. setMessage stores the string,
 * sets bit 0x4 and schedules a rebind. executeBindings snapshots and clears the bits, passes the
 * message down when bit 0x4 or the full-invalidate bit 0x8 is set, and then flushes the
 * no-holdings layout before the constituents card. Lifecycle, invalidation and pending checks are
 * forwarded to both children.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentMarketPortfolioBindingImpl extends FragmentMarketPortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: root LinearLayout 0 holds the no-holdings include at slot 2, inner
        // LinearLayout 1 holds the constituents include at slot 3, and the scroll view fills slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_holdings"},
            new int[] {2},
            new int[] {R.layout.layout_no_holdings});
        sIncludes.setIncludes(1, 
            new String[] {"cv_market_watch_index_constituents"},
            new int[] {3},
            new int[] {R.layout.cv_market_watch_index_constituents});
        sViewsWithIds = new android.util.SparseIntArray();
        // nsv has an id but no binding expression, so it is found through R.id rather than a
        // binding tag.
        sViewsWithIds.put(R.id.nsv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMarketPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMarketPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 is the no-holdings binding and id 1 the constituents
        // card, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvodor.geld.databinding.CvMarketWatchIndexConstituentsBinding) bindings[3]
            , (com.telvodor.geld.databinding.LayoutNoHoldingsBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Makes this binding the container of both children, so their rebinds run within this
        // binding's passes.
        setContainedBinding(this.cvPortfolioConstituents);
        setContainedBinding(this.llNoHoldings);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, which also satisfies the 0xc mask, so the
                // message is pushed on the next pass.
                mDirtyFlags = 0x8L;
        }
        llNoHoldings.invalidateAll();
        cvPortfolioConstituents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, since it is flushed in this binding's
        // pass.
        if (llNoHoldings.hasPendingBindings()) {
            return true;
        }
        if (cvPortfolioConstituents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false to show it was not accepted.
        if (59 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings pass the message to the no-holdings layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        llNoHoldings.setLifecycleOwner(lifecycleOwner);
        cvPortfolioConstituents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoHoldings((com.telvodor.geld.databinding.LayoutNoHoldingsBinding) object, fieldId);
            case 1 :
                return onChangeCvPortfolioConstituents((com.telvodor.geld.databinding.CvMarketWatchIndexConstituentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoHoldings(com.telvodor.geld.databinding.LayoutNoHoldingsBinding LlNoHoldings, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change for the child; other ids are ignored and return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCvPortfolioConstituents(com.telvodor.geld.databinding.CvMarketWatchIndexConstituentsBinding CvPortfolioConstituents, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        // 0xc is 0x4 | 0x8. For example, after setMessage the flags are 0x4, and 0x4 & 0xc is
        // nonzero, so the message goes down; a pass caused only by a child change (0x1 or 0x2)
        // skips this.
        if ((dirtyFlags & 0xcL) != 0) {

            // The message is handed down before the child is flushed on the next line, so that
            // flush works from the updated value.
            this.llNoHoldings.setMessage(message);
        }
        // The no-holdings layout is flushed first, then the constituents card.
        executeBindingsOn(llNoHoldings);
        executeBindingsOn(cvPortfolioConstituents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoHoldings
        flag 1 (0x2L): cvPortfolioConstituents
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
