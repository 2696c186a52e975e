/*
 * Declares the views, the included header binding and one bindable flag for the backup and restore
 * settings layout, along with the factory methods that create the binding. inflate builds a new
 * view tree from activity_settings_backup_restore, and bind wraps a view that already exists. Both
 * cast the library's result to this type. The protected constructor fills the final fields.
 * Subclasses implement setIsGoogleSignedIn, so the getter only reads the last stored value.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonBackup;

  @NonNull
  public final MaterialCardView buttonRestore;

  @NonNull
  public final MaterialCardView buttonSignIn;

  @NonNull
  public final MaterialCardView buttonSignOut;

  /**
   * A binding object, not a plain view, so the header's own variables and rebinds are managed
   * through it.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llBackupIssue;

  @NonNull
  public final LinearLayout llGoogleDrive;

  @NonNull
  public final LinearLayout llLocalBackup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchButton switchDriveBackup;

  @NonNull
  public final SwitchButton switchLocalBackup;

  @NonNull
  public final TextView tvGoogleName;

  @NonNull
  public final TextView tvLastGoogleBackup;

  /**
   * A boxed Boolean, so it stays null until a value is set.
   */
  @Bindable
  protected Boolean mIsGoogleSignedIn;

  protected ActivitySettingsBackupRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonBackup, MaterialCardView buttonRestore,
      MaterialCardView buttonSignIn, MaterialCardView buttonSignOut,
      LayoutHeaderV2Binding header, LinearLayout llActivity, LinearLayout llBackupIssue,
      LinearLayout llGoogleDrive, LinearLayout llLocalBackup, ScrollView scrollView,
      SwitchButton switchDriveBackup, SwitchButton switchLocalBackup, TextView tvGoogleName,
      TextView tvLastGoogleBackup) {
    // The observed-field count goes to the base class first; each view reference is then stored
    // once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackup = buttonBackup;
    this.buttonRestore = buttonRestore;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignOut = buttonSignOut;
    this.header = header;
    this.llActivity = llActivity;
    this.llBackupIssue = llBackupIssue;
    this.llGoogleDrive = llGoogleDrive;
    this.llLocalBackup = llLocalBackup;
    this.scrollView = scrollView;
    this.switchDriveBackup = switchDriveBackup;
    this.switchLocalBackup = switchLocalBackup;
    this.tvGoogleName = tvGoogleName;
    this.tvLastGoogleBackup = tvLastGoogleBackup;
  }

  public abstract void setIsGoogleSignedIn(@Nullable Boolean isGoogleSignedIn);

  @Nullable
  public Boolean getIsGoogleSignedIn() {
    return mIsGoogleSignedIn;
  }

  @NonNull
  public static ActivitySettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; with attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_settings_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBackupRestoreBinding>inflateInternal(inflater, R.layout.activity_settings_backup_restore, null, false, component);
  }

  public static ActivitySettingsBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBackupRestoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of activity_settings_backup_restore and casts it
    // to this type.
    return (ActivitySettingsBackupRestoreBinding)bind(component, view, R.layout.activity_settings_backup_restore);
  }
}
