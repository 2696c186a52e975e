/*
 * Wraps the included asset_switch_setting binding and keeps it in step with this one; settings_ui
 * declares no variables of its own. The constructor registers homeVerticalScroll as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to that binding and also handle this binding's own dirty flags. A whole-binding change
 * reported by the nested binding sets bit 0x1.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Data-binding implementation for settings_ui: only the included switch row, no variables.
 */
public class SettingsUiBindingImpl extends SettingsUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A size of 2 covers slot 0, the root, and slot 1, where the included binding is placed.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the view in slot 0, and its binding goes into slot 1, which the
        // constructor casts to AssetSwitchSettingBinding.
        sIncludes.setIncludes(0, new String[] {"asset_switch_setting"},
            new int[] {1},
            new int[] {R.layout.asset_switch_setting});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the nested binding is local field 0, the case that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.telvodor.geld.databinding.AssetSwitchSettingBinding) bindings[1]
            );
        // Must run after super has assigned homeVerticalScroll; before that the field is not set.
        setContainedBinding(this.homeVerticalScroll);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the switch row.
        homeVerticalScroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when the child still owes a pass, even if this binding's own flags are
        // clear.
        if (homeVerticalScroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist: returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the nested binding uses the same lifecycle owner as this one.
        homeVerticalScroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVerticalScroll((com.telvodor.geld.databinding.AssetSwitchSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVerticalScroll(com.telvodor.geld.databinding.AssetSwitchSettingBinding HomeVerticalScroll, int fieldId) {
        // Only a whole-binding change on the child marks this binding dirty; any other field id
        // returns false.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pass runs on every call, whatever bits were set; the snapshot is only
        // cleared.
        executeBindingsOn(homeVerticalScroll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVerticalScroll
        flag 1 (0x2L): null
    flag mapping end*/
}
