/*
 * Abstract data binding for the compound_date_view_v3 layout, exposing its etDate TextView. Static
 * factories either inflate that layout or bind a view that was already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id. The overloads
 * without a component fill in DataBindingUtil's default component. Being abstract, the class
 * leaves rebinding to subclasses.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class CompoundDateViewV3Binding extends ViewDataBinding {
  @NonNull
  public final TextView etDate;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields that the subclass
   * will track.
   */
  protected CompoundDateViewV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
  }

  @NonNull
  public static CompoundDateViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundDateViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root with false yields
    // a detached view.
    return ViewDataBinding.<CompoundDateViewV3Binding>inflateInternal(inflater, R.layout.compound_date_view_v3, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundDateViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundDateViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<CompoundDateViewV3Binding>inflateInternal(inflater, R.layout.compound_date_view_v3, null, false, component);
  }

  public static CompoundDateViewV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoundDateViewV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (CompoundDateViewV3Binding)bind(component, view, R.layout.compound_date_view_v3);
  }
}
