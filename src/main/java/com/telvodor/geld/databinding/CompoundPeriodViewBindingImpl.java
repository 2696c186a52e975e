/*
 * Connects a layout whose root is a TextFieldBoxes holding etPeriod to CompoundPeriodViewBinding,
 * and runs its rebind cycle. The constructor maps two slots: the root is tfBoxPeriod and et_period
 * is slot 1. It then marks the binding dirty so that one rebind is scheduled. With no variables,
 * that rebind only clears the flags.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class CompoundPeriodViewBindingImpl extends CompoundPeriodViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only et_period is mapped by id, to slot 1; slot 0 is the root itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_period, 1);
    }

    /**
     * Every bit set at first, so a rebind is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public CompoundPeriodViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root at slot 0 and et_period at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompoundPeriodViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtendedEditText) bindings[1]
            , (TextFieldBoxes) bindings[0]
            );
        // tfBoxPeriod is the root here, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.tfBoxPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit in use.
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
            // There is nothing to write into the views, so a rebind just resets the flags.
            mDirtyFlags = 0;
        }
    }

}
