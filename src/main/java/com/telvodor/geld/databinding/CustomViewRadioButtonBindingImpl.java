/*
 * Concrete binding that shows exactly one of two LinearLayouts depending on a checked flag.
 * setVariable routes id 15 to setChecked, which stores the value, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the object lock, and if either bit is set it gives llChecked and
 * llUnchecked opposite visibilities. The flags are guarded by synchronized(this), while view
 * updates happen only inside executeBindings.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CustomViewRadioButtonBindingImpl extends CustomViewRadioButtonBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomViewRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: the root plus the two views that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills the slots from the tags on the layout's views: slot 1
        // is llChecked and slot 2 is llUnchecked.
        sViewsWithIds = null;
    }

    private CustomViewRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags are cleared once mapping is done, then setRootTag records this binding on root for
        // later bind calls.
        this.llChecked.setTag(null);
        this.llUnchecked.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the views reflect mChecked (false by default) even if
        // setChecked is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so a full
                // invalidation reapplies the visibilities.
                mDirtyFlags = 0x2L;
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
        // 15 is the generated id of the "checked" variable
        if (15 == variableId) {
            // Unboxing a null variable here throws NullPointerException.
            setChecked((boolean) variable);
        }
        else {
            // False tells the caller that this binding does not know the id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 15 are told the value changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setChecked made during the pass
            // sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = mChecked;
        int checkedViewVISIBLEViewGONE = 0;
        int checkedViewGONEViewVISIBLE = 0;

        // Recomputes when checked changed (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // The bits set in these branches go only into the local copy.
                if (checked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }


                        // read checked ? View.VISIBLE : View.GONE
            checkedViewVISIBLEViewGONE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read checked ? View.GONE : View.VISIBLE
            checkedViewGONEViewVISIBLE = ((checked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llChecked.setVisibility(checkedViewVISIBLEViewGONE);
            this.llUnchecked.setVisibility(checkedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): null
    flag mapping end*/
}
