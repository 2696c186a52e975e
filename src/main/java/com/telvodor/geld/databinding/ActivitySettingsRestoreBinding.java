/*
 * Declares the data-binding contract for the restore screen layout. It holds six views fixed at
 * construction and one nullable Boolean variable with an abstract setter and a plain getter, plus
 * static factories for activity_settings_restore. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding to inflate or bind.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public abstract class ActivitySettingsRestoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonAbort;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  @NonNull
  public final MaterialCardView cvWhyDonate;

  /**
   * The included header is exposed as its own binding object, not as a view.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final TextView tvLog;

  /**
   * This is a Boolean object rather than a boolean, so null is a state distinct from true and
   * false. getIsGoogleSignedIn returns it unchanged.
   */
  @Bindable
  protected Boolean mIsGoogleSignedIn;

  /**
   * Receives views already resolved by the subclass. The field order here differs from the slot
   * order in which the subclass reads them.
   */
  protected ActivitySettingsRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonAbort,
      AnimatedCircleLoadingView circleLoadingView, MaterialCardView cvWhyDonate,
      LayoutHeaderV2Binding header, LinearLayout llActivity, TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAbort = buttonAbort;
    this.circleLoadingView = circleLoadingView;
    this.cvWhyDonate = cvWhyDonate;
    this.header = header;
    this.llActivity = llActivity;
    this.tvLog = tvLog;
  }

  public abstract void setIsGoogleSignedIn(@Nullable Boolean isGoogleSignedIn);

  @Nullable
  public Boolean getIsGoogleSignedIn() {
    return mIsGoogleSignedIn;
  }

  @NonNull
  public static ActivitySettingsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivitySettingsRestoreBinding>inflateInternal(inflater, R.layout.activity_settings_restore, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent is given, so no container's layout parameters apply and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySettingsRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsRestoreBinding>inflateInternal(inflater, R.layout.activity_settings_restore, null, false, component);
  }

  public static ActivitySettingsRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from activity_settings_restore.
   */
  @Deprecated
  public static ActivitySettingsRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsRestoreBinding)bind(component, view, R.layout.activity_settings_restore);
  }
}
