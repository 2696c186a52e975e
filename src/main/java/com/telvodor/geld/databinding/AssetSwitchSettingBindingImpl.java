/*
 * Puts two text values, title and message, into two TextViews and uses a bit mask of dirty flags
 * so that only what changed is redrawn. A setter stores its value, sets its bit under the object
 * lock, announces the property change and asks for a rebind. executeBindings later copies and
 * clears the mask, then applies only the texts whose bits are set. invalidateAll sets the bit that
 * refreshes both texts, and the constructor calls it so the first pass fills both views.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;
import com.suke.widget.SwitchButton;

public class AssetSwitchSettingBindingImpl extends AssetSwitchSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here; each value is that view's slot in the array that
        // mapBindings fills, and the constructor reads the array by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_switch_setting, 3);
        sViewsWithIds.put(R.id.switchButton, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public AssetSwitchSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 2 hold the root and the two TextViews without ids, and 3 and 4
        // hold the two views with ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssetSwitchSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (SwitchButton) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared once the view reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; executeBindings tests the masks 0x5 and 0x6, so this
                // one bit makes both texts update.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings stays true
        // until that pass clears the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so a caller can tell the value was not taken; a
        // value that is not a String fails the cast for either known id.
        boolean variableSet = true;
        // 113: title, 59: message
        if (113 == variableId) {
            setTitle((String) variable);
        }
        else if (59 == variableId) {
            setMessage((String) variable);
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
            // ORs in bit 0x1 without clearing other bits, so a message change still waiting is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as the title branch of setVariable, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // Copying and zeroing under the lock means a setter called while the views are updated
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = mTitle;
        String Message = mMessage;

        // 0x5 matches the title bit or the catch-all bit; after only setMessage the mask is 0x2,
        // and 0x2 & 0x5 is 0, so the title view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        // 0x6 pairs the message bit with the catch-all bit; after only setTitle the mask is 0x1,
        // so the message view is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, Message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
