/*
 * Concrete binding for the deposit tools tab. It observes nothing and binds no expressions. Its
 * work is to resolve the thirteen views, keep the root layout in a private field, and clear its
 * single dirty flag when executeBindings runs. mapBindings fills the array using sViewsWithIds,
 * and the private constructor casts each slot into the parent's fields. invalidateAll,
 * hasPendingBindings and executeBindings only set, check and clear mDirtyFlags.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class TabDepositToolsBindingImpl extends TabDepositToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 is the root, and slots 1 to 12 are located by resource id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.pc_breakup, 3);
        sViewsWithIds.put(R.id.cmv_amount, 4);
        sViewsWithIds.put(R.id.tfb_interest, 5);
        sViewsWithIds.put(R.id.et_interest_rate, 6);
        sViewsWithIds.put(R.id.set_compounding_period, 7);
        sViewsWithIds.put(R.id.tfb_tenure, 8);
        sViewsWithIds.put(R.id.et_tenure, 9);
        sViewsWithIds.put(R.id.set_tenure_duration, 10);
        sViewsWithIds.put(R.id.button, 11);
        sViewsWithIds.put(R.id.tv_secondary_button, 12);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept here because the parent class exposes no
     * root-layout field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TabDepositToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must match the highest slot index plus one, so every id mapped above has
        // a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TabDepositToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 for local fields, so onFieldChange is never expected to see a registered field.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2) bindings[4]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[6]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[3]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[7]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[10]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[5]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply. Clearing the flag is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
