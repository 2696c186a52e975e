/*
 * Declares the data-binding holder for the chart_price_history layout: a candlestick chart, a line
 * chart, an empty-state image and two included sub-layouts with bindings of their own. The class
 * is abstract; every inflate and bind overload goes through ViewDataBinding, which creates the
 * concrete implementation for this layout. Overloads without a component argument supply
 * DataBindingUtil's default component, while the deprecated ones let a caller pass its own.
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
import com.telvodor.geld.charting.CandleStickChart;
import com.telvodor.geld.charting.LineChartBasic;

public abstract class ChartPriceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CandleStickChart candleChart;

  /**
   * Binding of the included button row; its views are reached through this object, not directly
   * through this holder.
   */
  @NonNull
  public final PriceChartButtonsLayoutBinding chartButtons;

  @NonNull
  public final PriceChartInfoBinding chartInfo;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LineChartBasic lineChartDay;

  /**
   * Receives the child views already resolved by the subclass; _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ChartPriceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CandleStickChart candleChart, PriceChartButtonsLayoutBinding chartButtons,
      PriceChartInfoBinding chartInfo, ImageView ivEmpty, LineChartBasic lineChartDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleChart = candleChart;
    this.chartButtons = chartButtons;
    this.chartInfo = chartInfo;
    this.ivEmpty = ivEmpty;
    this.lineChartDay = lineChartDay;
  }

  @NonNull
  public static ChartPriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChartPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartPriceHistoryBinding>inflateInternal(inflater, R.layout.chart_price_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChartPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChartPriceHistoryBinding>inflateInternal(inflater, R.layout.chart_price_history, null, false, component);
  }

  @NonNull
  public static ChartPriceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartPriceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which is built for the chart_price_history layout id
    // passed here.
    return (ChartPriceHistoryBinding)bind(component, view, R.layout.chart_price_history);
  }
}
