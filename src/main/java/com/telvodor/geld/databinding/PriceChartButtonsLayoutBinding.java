/*
 * Declares the views of the price chart button row: six range Buttons and a Space, with no
 * bindable variables. Callers reach the buttons through the final fields, for example to attach
 * click listeners. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the price_chart_buttons_layout ID. When no component is given they use
 * DataBindingUtil's default component, and they cast the result to this type.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PriceChartButtonsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button priceChartButton1d;

  @NonNull
  public final Button priceChartButton1m;

  @NonNull
  public final Button priceChartButton1w;

  @NonNull
  public final Button priceChartButton1y;

  @NonNull
  public final Button priceChartButton5y;

  @NonNull
  public final Button priceChartButtonMax;

  /**
   * The Space is exposed next to the buttons so callers can change it along with the 1d button,
   * such as its visibility.
   */
  @NonNull
  public final Space space1d;

  /**
   * The concrete subclass supplies each view in this parameter order; all fields are final and set
   * only here.
   */
  protected PriceChartButtonsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button priceChartButton1d, Button priceChartButton1m,
      Button priceChartButton1w, Button priceChartButton1y, Button priceChartButton5y,
      Button priceChartButtonMax, Space space1d) {
    // The superclass is initialised first with the component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceChartButton1d = priceChartButton1d;
    this.priceChartButton1m = priceChartButton1m;
    this.priceChartButton1w = priceChartButton1w;
    this.priceChartButton1y = priceChartButton1y;
    this.priceChartButton5y = priceChartButton5y;
    this.priceChartButtonMax = priceChartButtonMax;
    this.space1d = space1d;
  }

  @NonNull
  public static PriceChartButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceChartButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a root and without attaching; the cast holds only if the layout maps to a
    // subclass of this type.
    return (PriceChartButtonsLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.telvodor.geld.R.layout.price_chart_buttons_layout, null, false, component);
  }

  @NonNull
  public static PriceChartButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout parameters and decide whether to attach, using the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceChartButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding for the
    // button row is still returned.
    return (PriceChartButtonsLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.telvodor.geld.R.layout.price_chart_buttons_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PriceChartButtonsLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from price_chart_buttons_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceChartButtonsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind is keyed by the layout ID, so the view passed in must come from
    // price_chart_buttons_layout for the cast to succeed.
    return (PriceChartButtonsLayoutBinding)bind(component, view, com.telvodor.geld.R.layout.price_chart_buttons_layout);
  }
}
