/*
 * Binds the price chart info layout. The constructor resolves the ConstraintLayout root and eleven
 * id-bearing views into a twelve-slot array, passes them to PriceChartInfoBinding in its parameter
 * order, then marks itself dirty. With no variables or observed fields, executeBindings only
 * clears the flag, and hasPendingBindings stays true until that happens.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class PriceChartInfoBindingImpl extends PriceChartInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the id list here, not the field order. ll_open takes 1 and its text
        // view takes 2, while the two guidelines come last at 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_open, 1);
        sViewsWithIds.put(R.id.tv_price_chart_info_open, 2);
        sViewsWithIds.put(R.id.ll_high, 3);
        sViewsWithIds.put(R.id.tv_price_chart_info_high, 4);
        sViewsWithIds.put(R.id.ll_low, 5);
        sViewsWithIds.put(R.id.tv_price_chart_info_low, 6);
        sViewsWithIds.put(R.id.ll_growth, 7);
        sViewsWithIds.put(R.id.tv_annualized_title, 8);
        sViewsWithIds.put(R.id.tv_price_chart_info_change, 9);
        sViewsWithIds.put(R.id.guideline_vertical_33, 10);
        sViewsWithIds.put(R.id.guideline_vertical_66, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceChartInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root and 1 to 11 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PriceChartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to fit the base constructor. For example, tv_price_chart_info_open
        // sits at slot 2 but is passed last, becoming tvPriceChartInfoOpen, while
        // guideline_vertical_33 at slot 10 is passed first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any variable id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset, since no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
