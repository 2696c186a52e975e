/*
 * Concrete binding for bottom_sheet_transaction_amount that only maps views. The constructor fills
 * a twelve-slot array from the id table and passes each slot to the parent constructor. The
 * dirty-flag machinery has nothing to push: invalidateAll sets one flag and executeBindings just
 * clears it, so hasPendingBindings turns false after the first pass.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetTransactionAmountBindingImpl extends BottomSheetTransactionAmountBinding {

    /**
     * There are no included layouts, so mapping needs only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 11. Slot 0 is the root LinearLayout, which gives the
        // array size of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvodor.geld.R.id.radio_button_no_cash_account, 1);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_no_cash, 2);
        sViewsWithIds.put(com.telvodor.geld.R.id.tv_no_cash_title, 3);
        sViewsWithIds.put(com.telvodor.geld.R.id.tv_no_cash_description, 4);
        sViewsWithIds.put(com.telvodor.geld.R.id.radio_button_cash_account, 5);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_cash, 6);
        sViewsWithIds.put(com.telvodor.geld.R.id.cv_cash_account, 7);
        sViewsWithIds.put(com.telvodor.geld.R.id.iv_cash_acocunt, 8);
        sViewsWithIds.put(com.telvodor.geld.R.id.text_input_cash_account, 9);
        sViewsWithIds.put(com.telvodor.geld.R.id.et_cash_account, 10);
        sViewsWithIds.put(com.telvodor.geld.R.id.button_save, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetTransactionAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetTransactionAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent
        // constructor's order, not slot order: for example, buttonSave comes from slot 11 and
        // cvCashAccount from slot 7.
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telvodor.geld.ui.custom_views.RadioButton) bindings[5]
            , (com.telvodor.geld.ui.custom_views.RadioButton) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapping has already consumed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full refresh, since there are no variables to
                // mark one by one.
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
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, since the layout has no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
