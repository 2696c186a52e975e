/*
 * Concrete binding for the cash account screen. It collects the layout's views into an array,
 * hands them to the parent constructor and tracks dirty state. No binding expressions are
 * evaluated here, so the only work is keeping the included top header binding in step:
 * invalidation, pending checks, the lifecycle owner and rebinds are all forwarded to header, and a
 * header change marks this binding dirty.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.BR;
import com.telvodor.geld.R;

public class ActivityAddCashAccountBindingImpl extends ActivityAddCashAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots, one for each view index from 0 to 18. Slot 1 holds an include of
        // asset_top_header whose binding is placed at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"asset_top_header"},
            new int[] {2},
            new int[] {com.telvodor.geld.R.layout.asset_top_header});
        // Maps view ids to their index in the bindings array, 3 through 18. The constructor below
        // casts each array entry to its field type using these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tfb_name, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.set_type, 5);
        sViewsWithIds.put(R.id.set_organization, 6);
        sViewsWithIds.put(R.id.tfb_account_number, 7);
        sViewsWithIds.put(R.id.et_account_number, 8);
        sViewsWithIds.put(R.id.compound_date_view, 9);
        sViewsWithIds.put(R.id.cmv_balance, 10);
        sViewsWithIds.put(R.id.ll_additional_settings, 11);
        sViewsWithIds.put(R.id.cl_expense, 12);
        sViewsWithIds.put(R.id.ll_switch_expense, 13);
        sViewsWithIds.put(R.id.switch_expense, 14);
        sViewsWithIds.put(R.id.cl_switch_sms_update, 15);
        sViewsWithIds.put(R.id.ll_switch_sms_update, 16);
        sViewsWithIds.put(R.id.switch_sms_update, 17);
        sViewsWithIds.put(R.id.button, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAddCashAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the 19-entry array, filled using
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddCashAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: header is the single observed field, with local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2) bindings[10]
            , (com.telvodor.geld.ui.compound_views.CompoundDateViewV3) bindings[9]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[8]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[4]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[6]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[7]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[3]
            );
        // Registers header as a contained binding so that it rebinds along with this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The container views at indexes 0 and 1 get their tags cleared. setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping below, 0x2 is the whole-binding flag. header is invalidated
                // too, because it tracks its own state.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit set or the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header observes the same lifecycle.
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
        switch (fieldId) {
            // Only a whole-object change of header (BR._all) sets flag 0x1. Any other field id is
            // ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before executing. Then only the header's pending
            // bindings run, since nothing else is bound here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
