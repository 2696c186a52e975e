/*
 * Base binding for custom_view_radio_button, which exposes llChecked and llUnchecked and a
 * bindable checked flag. A subclass implements setChecked to store the flag and schedule a rebind,
 * and getChecked returns the stored value. Static inflate overloads create the layout from
 * R.layout.custom_view_radio_button, and bind attaches to an existing view. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class CustomViewRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final LinearLayout llUnchecked;

  /**
   * Holds the last value passed to setChecked. It starts false until a subclass sets it.
   */
  @Bindable
  protected boolean mChecked;

  protected CustomViewRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChecked, LinearLayout llUnchecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChecked = llChecked;
    this.llUnchecked = llUnchecked;
  }

  /**
   * Implementations must store the value in mChecked and request a rebind so that the views follow
   * it.
   */
  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    // Returns the stored value, which may be newer than what the views show until the pending
    // rebind has run.
    return mChecked;
  }

  @NonNull
  public static CustomViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; with false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned layout is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_radio_button, null, false, component);
  }

  @NonNull
  public static CustomViewRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from custom_view_radio_button.
    return (CustomViewRadioButtonBinding)bind(component, view, R.layout.custom_view_radio_button);
  }
}
