/*
 * Connects fragment_emi_calculator to its binding fields. A static table maps each view id to a
 * slot, and the public constructor has mapBindings fill a 16-slot array from the view tree. The
 * private constructor then hands those slots to the superclass. No variable is stored and no field
 * is observed, so the dirty-flag cycle only records that a rebind was requested and clears it when
 * executeBindings runs.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.telvodor.geld.R;

public class FragmentEmiCalculatorBindingImpl extends FragmentEmiCalculatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the outer FrameLayout, so the ids start at 1. The last one, button,
        // takes slot 15, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.calculator, 2);
        sViewsWithIds.put(R.id.cv_emi, 3);
        sViewsWithIds.put(R.id.tv_emi, 4);
        sViewsWithIds.put(R.id.pc_breakup, 5);
        sViewsWithIds.put(R.id.tfb_amount, 6);
        sViewsWithIds.put(R.id.et_amount, 7);
        sViewsWithIds.put(R.id.tfb_interest, 8);
        sViewsWithIds.put(R.id.et_interest_rate, 9);
        sViewsWithIds.put(R.id.tfb_tebure_years, 10);
        sViewsWithIds.put(R.id.et_tenure_years, 11);
        sViewsWithIds.put(R.id.tfb_tebure_months, 12);
        sViewsWithIds.put(R.id.et_tenure_months, 13);
        sViewsWithIds.put(R.id.cpv, 14);
        sViewsWithIds.put(R.id.button, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEmiCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // first is button from slot 15 and the last is tvEmi from slot 4. The leading 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telvodor.geld.ui.compound_views.CompoundPeriodView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[7]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[9]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[13]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[11]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[6]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[8]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[12]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the outer view's tag and then calling setRootTag attaches this binding to root,
        // so a later lookup of the binding from that view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only bit 0x1; any non-zero value makes hasPendingBindings
                // report true.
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
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports true without storing the value.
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
            // Nothing is written to the views, so a binding pass only clears the pending state,
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
