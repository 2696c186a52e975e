/*
 * Declares the handles of the price history chart layout. These are two nested bindings for the
 * included button row and info panel, the LineChart, and an empty-state LinearLayout with its
 * TextView. All inflate and bind overloads resolve to R.layout.price_history_chart and fill in the
 * default component when none is given.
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

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;

public abstract class PriceHistoryChartBinding extends ViewDataBinding {
  /**
   * A binding object, not a view: the included layout's views are reached through that binding.
   */
  @NonNull
  public final PriceChartButtonsLayoutBinding chartButtons;

  @NonNull
  public final PriceChartInfoBinding chartInfo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llNetWorthEmpty;

  @NonNull
  public final TextView tvNetWorthEmpty;

  /**
   * The subclass passes in the nested bindings already created for the included layouts, together
   * with its own views.
   */
  protected PriceHistoryChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriceChartButtonsLayoutBinding chartButtons, PriceChartInfoBinding chartInfo,
      LineChart lineChart, LinearLayout llNetWorthEmpty, TextView tvNetWorthEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartButtons = chartButtons;
    this.chartInfo = chartInfo;
    this.lineChart = lineChart;
    this.llNetWorthEmpty = llNetWorthEmpty;
    this.tvNetWorthEmpty = tvNetWorthEmpty;
  }

  @NonNull
  public static PriceHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the history chart layout, attaching it to root when attachToRoot is true.
    return ViewDataBinding.<PriceHistoryChartBinding>inflateInternal(inflater, R.layout.price_history_chart, root, attachToRoot, component);
  }

  @NonNull
  public static PriceHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is left detached.
    return ViewDataBinding.<PriceHistoryChartBinding>inflateInternal(inflater, R.layout.price_history_chart, null, false, component);
  }

  public static PriceHistoryChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceHistoryChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding is of this type.
    return (PriceHistoryChartBinding)bind(component, view, R.layout.price_history_chart);
  }
}
