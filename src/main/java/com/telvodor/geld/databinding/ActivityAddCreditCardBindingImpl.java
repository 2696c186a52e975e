/*
 * Concrete binding for the add-credit-card layout that turns the inflated view tree into the typed
 * fields of ActivityAddCreditCardBinding and keeps the included header binding in step. At
 * construction, mapBindings walks the root once and fills a 26-slot array, using sIncludes to
 * place the header's binding and sViewsWithIds to place each view that has an id. The constructor
 * then casts those slots into the superclass fields. mDirtyFlags has one bit for header changes
 * and one for a full rebind, and executeBindings only clears them and runs the header's pending
 * bindings.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.BR;

public class ActivityAddCreditCardBindingImpl extends ActivityAddCreditCardBinding {

    /**
     * Slot 1, the inner ConstraintLayout, holds one include of asset_top_header whose binding goes
     * into slot 2, the slot the constructor casts to AssetTopHeaderBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 the inner container, 2 the header, and 3 to 25 the views with
        // ids below; it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"asset_top_header"},
            new int[] {2},
            new int[] {com.telvodor.geld.R.layout.asset_top_header});
        // Maps each view id to its slot, e.g. R.id.button to 25, which the constructor reads as
        // bindings[25] for the button field; changing a slot here means changing the matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvodor.geld.R.id.set_issuer, 3);
        sViewsWithIds.put(com.telvodor.geld.R.id.set_card, 4);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_info, 5);
        sViewsWithIds.put(com.telvodor.geld.R.id.tfb_name, 6);
        sViewsWithIds.put(com.telvodor.geld.R.id.et_name, 7);
        sViewsWithIds.put(com.telvodor.geld.R.id.tfb_card_number, 8);
        sViewsWithIds.put(com.telvodor.geld.R.id.et_card_number, 9);
        sViewsWithIds.put(com.telvodor.geld.R.id.compound_date_view, 10);
        sViewsWithIds.put(com.telvodor.geld.R.id.cmv_balance, 11);
        sViewsWithIds.put(com.telvodor.geld.R.id.cmv_credit_limit, 12);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_additional_settings, 13);
        sViewsWithIds.put(com.telvodor.geld.R.id.cl_expense, 14);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_switch_expense, 15);
        sViewsWithIds.put(com.telvodor.geld.R.id.switch_expense, 16);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_switch_sms_update, 17);
        sViewsWithIds.put(com.telvodor.geld.R.id.lll_sms_update, 18);
        sViewsWithIds.put(com.telvodor.geld.R.id.switch_sms_update, 19);
        sViewsWithIds.put(com.telvodor.geld.R.id.set_reminder, 20);
        sViewsWithIds.put(com.telvodor.geld.R.id.tfb_settlement_date, 21);
        sViewsWithIds.put(com.telvodor.geld.R.id.et_settlement_date, 22);
        sViewsWithIds.put(com.telvodor.geld.R.id.tfb_payment_date, 23);
        sViewsWithIds.put(com.telvodor.geld.R.id.et_payment_date, 24);
        sViewsWithIds.put(com.telvodor.geld.R.id.button, 25);
    }
    /**
     * The root in slot 0 and the container in slot 1 have no public field and are kept only so
     * their tags can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAddCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first because the super call needs the filled array among its
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding is the only observed field, with
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2) bindings[11]
            , (com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2) bindings[12]
            , (com.telvodor.geld.ui.compound_views.CompoundDateViewV3) bindings[10]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[9]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[7]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[24]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[22]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[4]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[3]
            , (com.telvodor.geld.ui.compound_views.SelectionEditText) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[8]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[6]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[23]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[21]
            );
        // Registers the header as a contained binding so that its changes reach onFieldChange
        // under local id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears any tag on the two container views once the mapping has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind flag, and assigning it also
                // clears the header flag 0x1, which a full rebind covers.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means work is pending; with none set, the header's own pending state
            // decides.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here: any id is accepted, the value is dropped, and true
        // reports the id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // A change to the whole header sets flag 0x1, and returning true marks this binding
            // for a rebind.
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
            // Flags are cleared under the lock before the pass, so changes that arrive during it
            // set fresh flags for the next one.
            mDirtyFlags = 0;
        }
        // Nothing else reads the flags, so the pass only runs the header's pending bindings.
        executeBindingsOn(header);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
