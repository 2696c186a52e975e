/*
 * Switches the backup and restore screen between a signed-in and a signed-out set of views, based
 * on one Boolean. mapBindings fills a 15-slot array. Slot 0 includes the header in slot 7, slots 8
 * to 14 are found by id, and slots 1 to 6 are tagged views whose visibility is bound.
 * setIsGoogleSignedIn and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, recomputes the six visibilities when bit 0x2 or 0x4 is set,
 * and then runs the header's bindings. Header changes arrive through onFieldChange as bit 0x1.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * An implementation of {@link ActivitySettingsBackupRestoreBinding}.
 */
@SuppressWarnings("unchecked")
public class ActivitySettingsBackupRestoreBindingImpl extends ActivitySettingsBackupRestoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root, six tagged views, the header binding and seven views matched by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_v2"},
            new int[] {7},
            new int[] {com.telvodor.geld.R.layout.layout_header_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvodor.geld.R.id.scroll_view, 8);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_google_drive, 9);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_local_backup, 10);
        sViewsWithIds.put(com.telvodor.geld.R.id.switch_local_backup, 11);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_backup_issue, 12);
        sViewsWithIds.put(com.telvodor.geld.R.id.button_restore, 13);
        sViewsWithIds.put(com.telvodor.geld.R.id.button_backup, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettingsBackupRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBackupRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 are the views updated in executeBindings; slot 1 has no field in the base
        // class, so it is kept in mboundView1 below.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.telvodor.geld.databinding.LayoutHeaderV2Binding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each bound view once that view has been stored.
        this.buttonSignIn.setTag(null);
        this.buttonSignOut.setTag(null);
        setContainedBinding(this.header);
        this.llActivity.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchDriveBackup.setTag(null);
        this.tvGoogleName.setTag(null);
        this.tvLastGoogleBackup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and the 0x6 mask in executeBindings treats it
                // like a change to isGoogleSignedIn.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts too, so this returns true even when this binding's own bits
        // are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 is accepted; any other id returns false, and a value that is not a Boolean
        // throws ClassCastException.
        if (50 == variableId) {
            setIsGoogleSignedIn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGoogleSignedIn(@Nullable java.lang.Boolean IsGoogleSignedIn) {
        // null is allowed and ends up shown as signed out. Bit 0x2 is marked and observers of
        // property 50 are told before the rebind is scheduled.
        this.mIsGoogleSignedIn = IsGoogleSignedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.LayoutHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.LayoutHeaderV2Binding Header, int fieldId) {
        // Bit 0x1 does not overlap the 0x6 mask, so a header-only change reruns the header's
        // bindings and leaves the visibilities alone.
        if (fieldId == 0) {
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
        // Reading and clearing under one lock means a setter that runs during this pass sets fresh
        // bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGoogleSignedIn = mIsGoogleSignedIn;
        int dynamicVisibility_buttonSignIn = 0;
        int dynamicVisibility_buttonSignOut = 0;
        int dynamicVisibility_mboundView1 = 0;
        int dynamicVisibility_SwitchDriveBackup = 0;
        int dynamicVisibility_tvGoogleName = 0;
        int dynamicVisibility_tvLastGoogleBackup = 0;

        // The mask covers bit 0x2 from the setter and bit 0x4 from invalidateAll. Example: flags
        // 0x1 alone give 0x1 & 0x6 = 0, so this block and the visibility update are both skipped.
        // Inside, safeUnbox turns null into false.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read isGoogleSignedIn
                    boolean isGoogleSignedIn1 = androidx.databinding.ViewDataBinding.safeUnbox(isGoogleSignedIn);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isGoogleSignedIn1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read isGoogleSignedIn ? GONE : VISIBLE
                        dynamicVisibility_buttonSignIn = isGoogleSignedIn1 ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read isGoogleSignedIn ? VISIBLE : GONE
                        dynamicVisibility_buttonSignOut = (isGoogleSignedIn1) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read isGoogleSignedIn ? GONE : VISIBLE
                        dynamicVisibility_mboundView1 = isGoogleSignedIn1 ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read isGoogleSignedIn ? VISIBLE : GONE
                        dynamicVisibility_SwitchDriveBackup = (isGoogleSignedIn1) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read isGoogleSignedIn ? VISIBLE : GONE
                        dynamicVisibility_tvGoogleName = isGoogleSignedIn1 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read isGoogleSignedIn ? VISIBLE : GONE
                        dynamicVisibility_tvLastGoogleBackup = isGoogleSignedIn1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // When signed in, the sign-in card and mboundView1 are GONE, while the sign-out card,
        // drive switch, name and last-backup text are VISIBLE; each one is reversed otherwise.
        // Example: null unboxes to false, so only the sign-in card and mboundView1 show.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonSignIn.setVisibility(dynamicVisibility_buttonSignIn);
            this.buttonSignOut.setVisibility(dynamicVisibility_buttonSignOut);
            this.mboundView1.setVisibility(dynamicVisibility_mboundView1);
            this.switchDriveBackup.setVisibility(dynamicVisibility_SwitchDriveBackup);
            this.tvGoogleName.setVisibility(dynamicVisibility_tvGoogleName);
            this.tvLastGoogleBackup.setVisibility(dynamicVisibility_tvLastGoogleBackup);
        }
        // Runs whatever the flags are, so the header applies its own pending changes in this same
        // pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
