package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Connects a LinearLayout root and its three id-tagged children to CompoundMoneyViewV2Binding and
 * drives its rebind cycle. The constructor maps the tree into four slots, passes slots 1 to 3 to
 * the superclass and keeps slot 0 as mboundView0. It then marks the binding dirty so that a rebind
 * is scheduled. With no variables, executeBindings only clears the dirty state.
 */
public class CompoundMoneyViewV2BindingImpl extends CompoundMoneyViewV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps iv_currency to slot 1, tfb_amount to slot 2 and et_amount to slot 3, with the root at
     * slot 0. The casts in the constructor depend on these exact indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_currency, 1);
        sViewsWithIds.put(R.id.tfb_amount, 2);
        sViewsWithIds.put(R.id.et_amount, 3);
    }
    /**
     * The root LinearLayout, held here because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit set at first, so hasPendingBindings is true even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CompoundMoneyViewV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompoundMoneyViewV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtendedEditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextFieldBoxes) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag attaches this binding to that root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit, since no variables are bound.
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
        // Nothing is pushed into the views; a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
