/*
 * Abstract data binding for the compound_money_view_v3 layout, exposing its etAmount EditText and
 * ivCurrency ImageView. Static factories inflate that layout through
 * ViewDataBinding.inflateInternal, or wrap a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component. Subclasses pass in the two views and
 * implement the rebind steps.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class CompoundMoneyViewV3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Takes the views already cast by the subclass, and the number of observable fields for the
   * superclass to track.
   */
  protected CompoundMoneyViewV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, ImageView ivCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivCurrency = ivCurrency;
  }

  @NonNull
  public static CompoundMoneyViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundMoneyViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to size the new view.
    return ViewDataBinding.<CompoundMoneyViewV3Binding>inflateInternal(inflater, R.layout.compound_money_view_v3, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundMoneyViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundMoneyViewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, so it must be added to a view tree before it is shown.
    return ViewDataBinding.<CompoundMoneyViewV3Binding>inflateInternal(inflater, R.layout.compound_money_view_v3, null, false, component);
  }

  public static CompoundMoneyViewV3Binding bind(@NonNull View view) {
    // Supplies the default component for binding a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoundMoneyViewV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id, and its result is cast to this type.
    return (CompoundMoneyViewV3Binding)bind(component, view, R.layout.compound_money_view_v3);
  }
}
