/*
 * Declares the typed view handles of the price chart info layout (two vertical guidelines, four
 * LinearLayout rows and five TextViews) and the static ways to get an instance. Every inflate
 * overload ends in inflateInternal with R.layout.price_chart_info, and every bind overload ends in
 * the base bind with the same layout id. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once in the constructor,
 * which a subclass calls with views it has already resolved.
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

public abstract class PriceChartInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVertical33;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVertical66;

  @NonNull
  public final android.widget.LinearLayout llGrowth;

  @NonNull
  public final android.widget.LinearLayout llHigh;

  @NonNull
  public final android.widget.LinearLayout llLow;

  @NonNull
  public final android.widget.LinearLayout llOpen;

  @NonNull
  public final android.widget.TextView tvAnnualizedTitle;

  @NonNull
  public final android.widget.TextView tvPriceChartInfoChange;

  @NonNull
  public final android.widget.TextView tvPriceChartInfoHigh;

  @NonNull
  public final android.widget.TextView tvPriceChartInfoLow;

  @NonNull
  public final android.widget.TextView tvPriceChartInfoOpen;

  /**
   * _localFieldCount goes straight to the base class. Each view argument is stored unchanged in
   * the field of the same name, so the caller decides which view lands in which field.
   */
  protected PriceChartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guidelineVertical33,
      androidx.constraintlayout.widget.Guideline guidelineVertical66,
      android.widget.LinearLayout llGrowth, android.widget.LinearLayout llHigh,
      android.widget.LinearLayout llLow, android.widget.LinearLayout llOpen,
      android.widget.TextView tvAnnualizedTitle, android.widget.TextView tvPriceChartInfoChange,
      android.widget.TextView tvPriceChartInfoHigh, android.widget.TextView tvPriceChartInfoLow,
      android.widget.TextView tvPriceChartInfoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.llGrowth = llGrowth;
    this.llHigh = llHigh;
    this.llLow = llLow;
    this.llOpen = llOpen;
    this.tvAnnualizedTitle = tvAnnualizedTitle;
    this.tvPriceChartInfoChange = tvPriceChartInfoChange;
    this.tvPriceChartInfoHigh = tvPriceChartInfoHigh;
    this.tvPriceChartInfoLow = tvPriceChartInfoLow;
    this.tvPriceChartInfoOpen = tvPriceChartInfoOpen;
  }

  @NonNull
  public static PriceChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers without one get the same result as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.price_chart_info and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<PriceChartInfoBinding>inflateInternal(inflater, R.layout.price_chart_info, root, attachToRoot, component);
  }

  @NonNull
  public static PriceChartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceChartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned views have no parent until the caller
    // adds them.
    return ViewDataBinding.<PriceChartInfoBinding>inflateInternal(inflater, R.layout.price_chart_info, null, false, component);
  }

  public static PriceChartInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceChartInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is of this class; a binding of another class would throw
    // ClassCastException.
    return (PriceChartInfoBinding)bind(component, view, R.layout.price_chart_info);
  }
}
