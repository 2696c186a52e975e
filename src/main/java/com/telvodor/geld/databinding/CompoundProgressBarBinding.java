/*
 * Holds typed references to the four views of the compound_progress_bar layout, two LinearLayouts
 * and two TextViews, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the matching overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.compound_progress_bar. A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class CompoundProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProgressBackground;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvProgressPercentage;

  /**
   * Stores the views supplied by a subclass; _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected CompoundProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProgressBackground, LinearLayout llProgressBar, TextView tvProgressMessage,
      TextView tvProgressPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgressBackground = llProgressBackground;
    this.llProgressBar = llProgressBar;
    this.tvProgressMessage = tvProgressMessage;
    this.tvProgressPercentage = tvProgressPercentage;
  }

  @NonNull
  public static CompoundProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view with no parent layout parameters,
    // which the caller must add to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_progress_bar, null, false, component);
  }

  @NonNull
  public static CompoundProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a compound_progress_bar layout.
    return (CompoundProgressBarBinding)bind(component, view, R.layout.compound_progress_bar);
  }
}
