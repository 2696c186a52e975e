/*
 * Keeps the text of tvBreakupDuration in step with the title variable. setTitle, called directly
 * or through setVariable, stores the title, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock. It writes mTitle into the
 * TextView when the title bit 0x1 or the invalidate-all bit 0x2 is set. The constructor sets the
 * invalidate-all bit, so the first pass writes the title even while it is still null.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CompoundDropDownButtonBindingImpl extends CompoundDropDownButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is supplied, so mapBindings fills its two slots without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CompoundDropDownButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 gives slot 0 to the root LinearLayout and slot 1 to tvBreakupDuration,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompoundDropDownButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.tvBreakupDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the title bit 0x1.
                // executeBindings tests the mask 0x3, so either bit causes the text to be written.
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
        // Only variable id 113 is handled, and it is the same id that setTitle passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // does not belong to this binding.
        if (113 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // An OR keeps any other bit that is already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 113 are told of the change before the view rebind is requested.
        notifyPropertyChanged(113);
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
            // Reading and clearing under one lock means a setTitle that arrives during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the value used is the latest stored title.
        String title = mTitle;
        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is written.
        // After setTitle alone they are 0x1, and 0x1 & 0x3 = 0x1, so it is written too. With 0,
        // nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBreakupDuration, title);
        }
    }

}
