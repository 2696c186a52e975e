/*
 * Concrete binding for the stock statistics layout: it locates the root and fifteen id-bearing
 * views, hands them to the parent's fields, and has no values to bind. A static table gives each
 * id a slot from 1 to 15 in a sixteen-slot array filled by mapBindings, with slot 0 holding the
 * root ConstraintLayout. Dirty state is one long word under this object's lock: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class AssetOverviewStockStatisticsBindingImpl extends AssetOverviewStockStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots do not follow the parent's field order. ll_market_cap is slot 1 but the third view
        // the private constructor passes on, while guideline_vertical_50 is slot 15 and is passed
        // first.
        sViewsWithIds.put(R.id.ll_market_cap, 1);
        sViewsWithIds.put(R.id.tv_market_cap_title, 2);
        sViewsWithIds.put(R.id.tv_market_cap, 3);
        sViewsWithIds.put(R.id.ll_pe, 4);
        sViewsWithIds.put(R.id.tv_pe_title, 5);
        sViewsWithIds.put(R.id.tv_pe, 6);
        sViewsWithIds.put(R.id.view_border_1, 7);
        sViewsWithIds.put(R.id.ll_pb, 8);
        sViewsWithIds.put(R.id.tv_pb, 9);
        sViewsWithIds.put(R.id.ll_ps, 10);
        sViewsWithIds.put(R.id.tv_ps, 11);
        sViewsWithIds.put(R.id.view_border_2, 12);
        sViewsWithIds.put(R.id.ll_div_yield, 13);
        sViewsWithIds.put(R.id.tv_div_yield, 14);
        sViewsWithIds.put(R.id.guideline_vertical_50, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssetOverviewStockStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen covers slot 0 for the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AssetOverviewStockStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot belonging to the parent parameter in that position, such as
        // bindings[13] for llDivYield and bindings[14] for tvDivYield. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the full-rebind request. In the constructor it replaces the all-ones
                // value that the field initialiser set.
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
            // Any id counts as set, since no variables exist here to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
