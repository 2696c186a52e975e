/*
 * Abstract data binding for the compound_money_view_v2 layout, exposing the etAmount text field,
 * the ivCurrency image and the tfbAmount box that holds them. Every factory resolves to a
 * ViewDataBinding call with this layout id. Overloads without a component pass DataBindingUtil's
 * default component. Subclasses supply the rebind behaviour and must pass in the three views,
 * already cast.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public abstract class CompoundMoneyViewV2Binding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText etAmount;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextFieldBoxes tfbAmount;

  /**
   * The three views come from the subclass, which pulls them out of its mapped bindings array.
   */
  protected CompoundMoneyViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedEditText etAmount, ImageView ivCurrency, TextFieldBoxes tfbAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivCurrency = ivCurrency;
    this.tfbAmount = tfbAmount;
  }

  @NonNull
  public static CompoundMoneyViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and with root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundMoneyViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, attaching to root and creating the concrete binding all happen inside
    // inflateInternal.
    return ViewDataBinding.<CompoundMoneyViewV2Binding>inflateInternal(inflater, R.layout.compound_money_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundMoneyViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundMoneyViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no layout params from a parent are applied.
    return ViewDataBinding.<CompoundMoneyViewV2Binding>inflateInternal(inflater, R.layout.compound_money_view_v2, null, false, component);
  }

  public static CompoundMoneyViewV2Binding bind(@NonNull View view) {
    // Uses the default component when binding a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoundMoneyViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (CompoundMoneyViewV2Binding)bind(component, view, R.layout.compound_money_view_v2);
  }
}
