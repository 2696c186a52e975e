/*
 * Exposes the views of the cv_asset_summary_graph layout as public final fields: a Lottie
 * animation view, a LineChart, two ImageViews, LinearLayouts, a ConstraintLayout named
 * llLoadingView, a TableView and two TextViews. The inflate overloads create the layout from
 * R.layout.cv_asset_summary_graph, either attached to a parent or detached, and bind wraps a view
 * that is already inflated. The versions without a component argument fetch DataBindingUtil's
 * default component and delegate to the versions that take one. A subclass resolves the eleven
 * views and passes them to the protected constructor in declaration order.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evrencoskun.tableview.TableView;
import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;

public abstract class CvAssetSummaryGraphBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LineChart chartGrowth;

  @NonNull
  public final ImageView ivSwitchDuration;

  @NonNull
  public final ImageView ivSwitchGraph;

  @NonNull
  public final LinearLayout llChartDuration;

  @NonNull
  public final LinearLayout llChartType;

  /**
   * Declared as a ConstraintLayout despite the ll prefix, so code that treats it as a LinearLayout
   * will not compile.
   */
  @NonNull
  public final ConstraintLayout llLoadingView;

  @NonNull
  public final LinearLayout llNonEmpty;

  @NonNull
  public final TableView tableLegend;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvGraphTitle;

  /**
   * Eleven views are taken in the same order as the fields, so a subclass must pass them in
   * exactly this order. Two neighbouring ImageViews or LinearLayouts swapped by mistake would
   * still compile, because their types match.
   */
  protected CvAssetSummaryGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LineChart chartGrowth, ImageView ivSwitchDuration,
      ImageView ivSwitchGraph, LinearLayout llChartDuration, LinearLayout llChartType,
      ConstraintLayout llLoadingView, LinearLayout llNonEmpty, TableView tableLegend,
      TextView tvDurationTitle, TextView tvGraphTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.chartGrowth = chartGrowth;
    this.ivSwitchDuration = ivSwitchDuration;
    this.ivSwitchGraph = ivSwitchGraph;
    this.llChartDuration = llChartDuration;
    this.llChartType = llChartType;
    this.llLoadingView = llLoadingView;
    this.llNonEmpty = llNonEmpty;
    this.tableLegend = tableLegend;
    this.tvDurationTitle = tvDurationTitle;
    this.tvGraphTitle = tvGraphTitle;
  }

  @NonNull
  public static CvAssetSummaryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that is current at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CvAssetSummaryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cv_asset_summary_graph, root, attachToRoot, component);
  }

  @NonNull
  public static CvAssetSummaryGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CvAssetSummaryGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cv_asset_summary_graph, null, false, component);
  }

  @NonNull
  public static CvAssetSummaryGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CvAssetSummaryGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cv_asset_summary_graph.
    return (CvAssetSummaryGraphBinding)bind(component, view, R.layout.cv_asset_summary_graph);
  }
}
