/*
 * Connects the asset_top_header views to the base class fields and keeps a single dirty flag,
 * since the layout binds no variables. The static table gives each view that has an id a slot
 * index. mapBindings fills a 24-slot array from the root, and the private constructor passes
 * chosen slots to the base constructor in that constructor's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings still cycle the flag, so after the first pass the binding
 * reports no work waiting.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class AssetTopHeaderBindingImpl extends AssetTopHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these indices start at 1 and run to 23; the constructor
        // reads exactly these slots.
        sViewsWithIds.put(R.id.asset_top_header_ll_back_button, 1);
        sViewsWithIds.put(R.id.iv_back_button, 2);
        sViewsWithIds.put(R.id.tv_back_button_name, 3);
        sViewsWithIds.put(R.id.iv_goals, 4);
        sViewsWithIds.put(R.id.iv_refresh, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.iv_sort, 7);
        sViewsWithIds.put(R.id.ll_header_dropdown, 8);
        sViewsWithIds.put(R.id.tv_frequency, 9);
        sViewsWithIds.put(R.id.ll_title_gains, 10);
        sViewsWithIds.put(R.id.ll_asset_name, 11);
        sViewsWithIds.put(R.id.tv_asset_name, 12);
        sViewsWithIds.put(R.id.iv_down, 13);
        sViewsWithIds.put(R.id.asset_top_header_ll_total, 14);
        sViewsWithIds.put(R.id.tv_total_title, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
        sViewsWithIds.put(R.id.asset_top_header_ll_today, 17);
        sViewsWithIds.put(R.id.tv_today_title, 18);
        sViewsWithIds.put(R.id.tv_today, 19);
        sViewsWithIds.put(R.id.ll_month_picker, 20);
        sViewsWithIds.put(R.id.ll_month_previous, 21);
        sViewsWithIds.put(R.id.tv_month, 22);
        sViewsWithIds.put(R.id.ll_month_next, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AssetTopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the root at slot 0 plus the 23 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AssetTopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not table order: the second
        // argument is the today row from slot 17, the third the total row from slot 14.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // The root has no id in the table, so it sits at slot 0 and is kept in a private field
        // rather than a public one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit so the first executeBindings pass clears it and
        // hasPendingBindings turns false.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since the layout declares no variable to
        // store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate, so all view content comes
        // from callers through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
