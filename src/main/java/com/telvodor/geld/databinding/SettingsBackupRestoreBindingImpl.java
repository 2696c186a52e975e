/*
 * Concrete binding for the backup-and-restore layout that toggles three views from the single
 * isGoogleSignedIn variable. mapBindings fills a 23-slot array: slots 0–3 hold tagged views and
 * slots 4–22 hold the views listed in sViewsWithIds, and the private constructor passes them to
 * the parent by index. setIsGoogleSignedIn and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits under the lock and applies the
 * visibility.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class SettingsBackupRestoreBindingImpl extends SettingsBackupRestoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the four tagged views. Each slot must match the index the
        // private constructor reads for that field.
        sViewsWithIds.put(R.id.ll_backup_restore_title, 4);
        sViewsWithIds.put(R.id.ll_last_backup, 5);
        sViewsWithIds.put(R.id.ll_backup_time, 6);
        sViewsWithIds.put(R.id.tv_backup_time, 7);
        sViewsWithIds.put(R.id.ll_backup_size, 8);
        sViewsWithIds.put(R.id.tv_backup_size, 9);
        sViewsWithIds.put(R.id.tv_no_backup, 10);
        sViewsWithIds.put(R.id.ll_drive_backup, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.switch_drive_backup, 13);
        sViewsWithIds.put(R.id.ll_local_backup, 14);
        sViewsWithIds.put(R.id.switch_local_backup, 15);
        sViewsWithIds.put(R.id.ll_backup_restore_buttons, 16);
        sViewsWithIds.put(R.id.button_backup, 17);
        sViewsWithIds.put(R.id.button_restore, 18);
        sViewsWithIds.put(R.id.ll_progress, 19);
        sViewsWithIds.put(R.id.tv_progress_message, 20);
        sViewsWithIds.put(R.id.ll_progress_percentage, 21);
        sViewsWithIds.put(R.id.tv_progress_percentage, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public SettingsBackupRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SettingsBackupRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate these views are cleared after mapping, and then setRootTag
        // stores this binding on the root.
        this.llSignOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSignIn.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with bit 0x2 and requests a rebind.
        // The first executeBindings therefore applies visibility even if setIsGoogleSignedIn is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example after a setter call whose bindings have
            // not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 50 is accepted, and other IDs return false. The value is cast to
        // Boolean, so a value of any other type throws ClassCastException.
        if (50 == variableId) {
            setIsGoogleSignedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGoogleSignedIn(@Nullable Boolean IsGoogleSignedIn) {
        // Bit 0x1 marks the variable dirty. Property listeners for ID 50 are then notified and a
        // rebind is requested.
        this.mIsGoogleSignedIn = IsGoogleSignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            // The flags are copied and reset inside the lock, so a setter that runs during
            // execution sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGoogleSignedIn = mIsGoogleSignedIn;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedIn = false;

        // Mask 0x3 covers both the setter bit 0x1 and the invalidate bit 0x2, so either one
        // triggers a recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false, so null hides the sign-out views and
            // shows the sign-in text.
            androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedIn = androidx.databinding.ViewDataBinding.safeUnbox(isGoogleSignedIn);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedIn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedInViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedInViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, true gives VISIBLE for llSignOut and mboundView3 and GONE for tvSignIn.
            // False or null gives the reverse.
            androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedInViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedIn) ? (View.VISIBLE) : (View.GONE));
            androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedIn) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llSignOut.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedInViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedInViewVISIBLEViewGONE);
            this.tvSignIn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsGoogleSignedInViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
