/*
 * Declares the data-binding type for the backup-and-restore settings section: buttons, Drive and
 * local backup switches, progress rows and several status texts, plus one bindable Boolean,
 * mIsGoogleSignedIn. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.settings_backup_restore and supply the default component when none is given. The
 * concrete subclass fills the view fields and implements setIsGoogleSignedIn, which drives the
 * visibility of the sign-in views.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class SettingsBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBackup;

  @NonNull
  public final Button buttonRestore;

  @NonNull
  public final LinearLayout llBackupRestoreButtons;

  @NonNull
  public final LinearLayout llBackupRestoreTitle;

  @NonNull
  public final LinearLayout llBackupSize;

  @NonNull
  public final LinearLayout llBackupTime;

  @NonNull
  public final LinearLayout llDriveBackup;

  @NonNull
  public final LinearLayout llLastBackup;

  @NonNull
  public final LinearLayout llLocalBackup;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llProgressPercentage;

  @NonNull
  public final LinearLayout llSignOut;

  @NonNull
  public final Switch switchDriveBackup;

  @NonNull
  public final Switch switchLocalBackup;

  @NonNull
  public final TextView tvBackupSize;

  @NonNull
  public final TextView tvBackupTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoBackup;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvProgressPercentage;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Written by the subclass's setter. It may be null, which the subclass treats as false when it
   * computes visibility.
   */
  @Bindable
  protected Boolean mIsGoogleSignedIn;

  /**
   * The parameters must stay in the order the subclass uses, because it passes views by array
   * index. Swapping two parameters of the same type would still compile but would bind the wrong
   * views.
   */
  protected SettingsBackupRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonBackup, Button buttonRestore,
      LinearLayout llBackupRestoreButtons, LinearLayout llBackupRestoreTitle,
      LinearLayout llBackupSize, LinearLayout llBackupTime, LinearLayout llDriveBackup,
      LinearLayout llLastBackup, LinearLayout llLocalBackup, LinearLayout llProgress,
      LinearLayout llProgressPercentage, LinearLayout llSignOut, Switch switchDriveBackup,
      Switch switchLocalBackup, TextView tvBackupSize, TextView tvBackupTime, TextView tvName,
      TextView tvNoBackup, TextView tvProgressMessage, TextView tvProgressPercentage,
      TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackup = buttonBackup;
    this.buttonRestore = buttonRestore;
    this.llBackupRestoreButtons = llBackupRestoreButtons;
    this.llBackupRestoreTitle = llBackupRestoreTitle;
    this.llBackupSize = llBackupSize;
    this.llBackupTime = llBackupTime;
    this.llDriveBackup = llDriveBackup;
    this.llLastBackup = llLastBackup;
    this.llLocalBackup = llLocalBackup;
    this.llProgress = llProgress;
    this.llProgressPercentage = llProgressPercentage;
    this.llSignOut = llSignOut;
    this.switchDriveBackup = switchDriveBackup;
    this.switchLocalBackup = switchLocalBackup;
    this.tvBackupSize = tvBackupSize;
    this.tvBackupTime = tvBackupTime;
    this.tvName = tvName;
    this.tvNoBackup = tvNoBackup;
    this.tvProgressMessage = tvProgressMessage;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvSignIn = tvSignIn;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind. The views
   * change only after the bindings execute.
   */
  public abstract void setIsGoogleSignedIn(@Nullable Boolean isGoogleSignedIn);

  @Nullable
  public Boolean getIsGoogleSignedIn() {
    return mIsGoogleSignedIn;
  }

  @NonNull
  public static SettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Either way, the binding
    // returned is for the inflated layout.
    return ViewDataBinding.<SettingsBackupRestoreBinding>inflateInternal(inflater, R.layout.settings_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsBackupRestoreBinding>inflateInternal(inflater, R.layout.settings_backup_restore, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static SettingsBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to the binding type registered for this layout ID.
    return (SettingsBackupRestoreBinding)bind(component, view, R.layout.settings_backup_restore);
  }
}
