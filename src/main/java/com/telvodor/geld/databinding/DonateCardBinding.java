/*
 * Entry point for the donate_card layout using the data-binding runtime. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with that layout id. The runtime
 * picks the concrete subclass from the layout, so callers only see this abstract type. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class DonateCardBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; DonateCardBindingImpl
   * passes 0.
   */
  protected DonateCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DonateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what tells the runtime which binding to build. attachToRoot is forwarded
    // unchanged, so root must be non-null when it is true.
    return ViewDataBinding.<DonateCardBinding>inflateInternal(inflater, R.layout.donate_card, root, attachToRoot, component);
  }

  @NonNull
  public static DonateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DonateCardBinding>inflateInternal(inflater, R.layout.donate_card, null, false, component);
  }

  @NonNull
  public static DonateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies the binding class to build for the given view; the result is cast
    // to this type.
    return (DonateCardBinding)bind(component, view, R.layout.donate_card);
  }
}
