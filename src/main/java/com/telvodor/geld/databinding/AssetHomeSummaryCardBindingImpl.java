/*
 * Concrete binding for the summary card layout, with no variables and no observed fields. The
 * constructor collects the root and id'd views into an 11-slot array, hands them to the parent's
 * fields, and marks the binding dirty. After that the dirty flag only records whether a rebind is
 * pending, since executeBindings has nothing to set and just clears it.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class AssetHomeSummaryCardBindingImpl extends AssetHomeSummaryCardBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, and
        // e.g. tv_change goes to slot 6, which the constructor passes as tvChange.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_return_type, 1);
        sViewsWithIds.put(R.id.tv_total, 2);
        sViewsWithIds.put(R.id.tv_investment_title, 3);
        sViewsWithIds.put(R.id.tv_investment, 4);
        sViewsWithIds.put(R.id.tv_change_title, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
        sViewsWithIds.put(R.id.tv_change_percentage, 7);
        sViewsWithIds.put(R.id.tv_one_day_change_title, 8);
        sViewsWithIds.put(R.id.tv_day_change, 9);
        sViewsWithIds.put(R.id.tv_day_change_percentage, 10);
    }

    public AssetHomeSummaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AssetHomeSummaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; arguments follow the parent constructor's order, not
        // slot order, so bindings[1] arrives as tvReturnType near the end.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // cvSummary is bindings[0], the root; its tag is cleared after the mapping has used it,
        // and setRootTag then records this binding on the root view.
        this.cvSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock because hasPendingBindings and executeBindings read and write the
                // same flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
