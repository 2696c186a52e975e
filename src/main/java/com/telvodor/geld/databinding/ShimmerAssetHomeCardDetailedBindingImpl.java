/*
 * Concrete binding for the detailed asset home card placeholder, created by the data binding
 * runtime for that layout. A static table gives each view id a slot, mapBindings walks the
 * inflated tree once to fill a 23-slot array, and the constructor hands slots 1 to 22 to the
 * parent's typed fields and keeps slot 0 as the root. The dirty flag tracks whether a rebind is
 * pending, but executeBindings only clears it, as no expressions are evaluated.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ShimmerAssetHomeCardDetailedBindingImpl extends ShimmerAssetHomeCardDetailedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array from mapBindings; e.g. R.id.asset_card maps to
        // 1, so bindings[1] becomes the assetCard field in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset_card, 1);
        sViewsWithIds.put(R.id.ll_asset_card, 2);
        sViewsWithIds.put(R.id.ll_name_price, 3);
        sViewsWithIds.put(R.id.asset_card_tv_asset_name, 4);
        sViewsWithIds.put(R.id.asset_card_tv_price, 5);
        sViewsWithIds.put(R.id.asset_card_tv_description, 6);
        sViewsWithIds.put(R.id.ll_investment, 7);
        sViewsWithIds.put(R.id.tv_investment, 8);
        sViewsWithIds.put(R.id.ll_units, 9);
        sViewsWithIds.put(R.id.tv_units, 10);
        sViewsWithIds.put(R.id.ll_average_cost, 11);
        sViewsWithIds.put(R.id.tv_average_cost, 12);
        sViewsWithIds.put(R.id.ll_current_value, 13);
        sViewsWithIds.put(R.id.tv_current_value, 14);
        sViewsWithIds.put(R.id.ll_change, 15);
        sViewsWithIds.put(R.id.tv_change, 16);
        sViewsWithIds.put(R.id.tv_change_percentage, 17);
        sViewsWithIds.put(R.id.ll_one_day_change, 18);
        sViewsWithIds.put(R.id.tv_one_day_change, 19);
        sViewsWithIds.put(R.id.tv_one_day_change_percentage, 20);
        sViewsWithIds.put(R.id.guideline_vertical_33, 21);
        sViewsWithIds.put(R.id.guideline_vertical_66, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShimmerAssetHomeCardDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the root at 0 plus the 22 ids listed above; sIncludes is null, so no
        // included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ShimmerAssetHomeCardDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that was used to locate this view while mapBindings filled the array.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing the all-ones initial value, so
                // hasPendingBindings reports true until the scheduled rebind runs executeBindings.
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
        // Accepts every variable id and stores nothing; the result is always true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
