/*
 * Gives typed access to the compound_six_color_pie_chart_view layout: a Lottie animation view, two
 * LinearLayouts, a PieChart and a RecyclerView. The inflate overloads build the layout from
 * R.layout.compound_six_color_pie_chart_view, optionally attaching it to a parent, while bind
 * wraps a view that has already been inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the ones that take it explicitly. A subclass
 * resolves the views and passes them to the protected constructor in the order the fields are
 * declared.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.telvodor.geld.R;

public abstract class CompoundSixColorPieChartViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final LinearLayout llNonEmpty;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rv;

  /**
   * Assigns the five views exactly as given; the subclass decides which found view goes into which
   * parameter.
   */
  protected CompoundSixColorPieChartViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout llLoadingView,
      LinearLayout llNonEmpty, PieChart pieChart, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.llLoadingView = llLoadingView;
    this.llNonEmpty = llNonEmpty;
    this.pieChart = pieChart;
    this.rv = rv;
  }

  @NonNull
  public static CompoundSixColorPieChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, so a component set globally beforehand is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundSixColorPieChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_six_color_pie_chart_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundSixColorPieChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundSixColorPieChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root has no layout parameters yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_six_color_pie_chart_view, null, false, component);
  }

  @NonNull
  public static CompoundSixColorPieChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundSixColorPieChartViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a compound_six_color_pie_chart_view layout.
    return (CompoundSixColorPieChartViewBinding)bind(component, view, R.layout.compound_six_color_pie_chart_view);
  }
}
