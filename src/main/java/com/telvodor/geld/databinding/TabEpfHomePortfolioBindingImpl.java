/*
 * Binds the portfolio tab layout, which has no variables of its own, so its only job is to keep
 * the one included sip_card binding in step with it. mapBindings fills four slots: the scroll view
 * root at 0, a linear layout at 1, the included card at 2 and the transactions list at 3.
 * mDirtyFlags holds two bits: 0x1 is set when the card reports a change through onFieldChange, and
 * 0x2 is set by invalidateAll. executeBindings clears the bits under the lock and then runs the
 * card's own pending bindings in the same pass.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class TabEpfHomePortfolioBindingImpl extends TabEpfHomePortfolioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots in all; the include registered on slot 1 means the sip_card layout
        // nested in the linear layout fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[]{"sip_card"},
                new int[]{2}, new int[]{R.layout.sip_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_transactions is found by its id rather than as an include, so mapBindings places it
        // in slot 3.
        sViewsWithIds.put(R.id.rv_transactions, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TabEpfHomePortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabEpfHomePortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included card local field id 0, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.telvodor.geld.databinding.SipCardBinding) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Makes this binding the container of the card, so rebind requests raised by the card are
        // routed up through this binding.
        setContainedBinding(this.layoutSips);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags removes the binding markers the layout left on these views, so they
        // are not mapped again.
        this.boundLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with only the full-invalidation bit; any card bit still pending
            // is dropped, because the whole layout rebinds anyway.
            mDirtyFlags = 0x2L;
        }
        // The card keeps its own dirty state, so it must be invalidated separately or it would
        // keep showing stale values.
        layoutSips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for this binding, even when this
        // binding's own flags are zero.
        if (layoutSips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets observers inside the card follow the same lifecycle as this
        // binding.
        layoutSips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSips((com.telvodor.geld.databinding.SipCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSips(com.telvodor.geld.databinding.SipCardBinding LayoutSips, int fieldId) {
        // Field id 0 means the card as a whole changed; it sets bit 0x1 and returns true so a
        // rebind is scheduled, while any other id is ignored.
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
            // Flags are cleared before the card runs, so a change that arrives during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSips);
    }
    /* flag mapping
        flag 0 (0x1L): LayoutSips
        flag 1 (0x2L): null
    flag mapping end*/
}
