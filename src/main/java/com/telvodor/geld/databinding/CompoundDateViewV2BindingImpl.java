/*
 * Connects a layout whose root is a LinearLayout to the fields of CompoundDateViewV2Binding, and
 * runs the data-binding rebind cycle for it. The constructor maps the view tree into a three-slot
 * array and hands slots to the superclass by index. It then marks the binding dirty so that a
 * first rebind is scheduled. No variables are bound, so executeBindings only clears the dirty
 * flag, and hasPendingBindings turns false after that pass.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class CompoundDateViewV2BindingImpl extends CompoundDateViewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: tfb_date goes to slot 1 and et_date to slot 2,
     * while slot 0 is the root. The constructor casts bindings[1] to TextFieldBoxes and
     * bindings[2] to ExtendedEditText, so any change here must be matched by a change to those
     * indices and casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tfb_date, 1);
        sViewsWithIds.put(R.id.et_date, 2);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CompoundDateViewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 makes room for slots 0 to 2: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompoundDateViewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtendedEditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextFieldBoxes) bindings[1]
            );
        // Clears the tag on the root, then setRootTag attaches this binding to the root view.
        this.llCompoundDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used here, because there are no variables with bits of
                // their own.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into the views, so a rebind only resets the flags
            // and ends the pending state.
            mDirtyFlags = 0;
        }
    }

}
