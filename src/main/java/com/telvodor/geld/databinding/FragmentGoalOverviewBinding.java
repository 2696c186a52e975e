/*
 * Defines the abstract base for the fragment_goal_overview binding. It exposes the projections
 * card, chart, list and text views, plus bindings for two included layouts, a pie-chart card and a
 * goal summary card. It also holds one bindable variable, the goal, which the subclass's setGoal
 * stores in mGoal and passes on to the summary card. The factory methods all resolve through this
 * layout's resource id, and the ones without a component use the default DataBindingComponent.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.goals.GoalsV2;

/**
 * Data-binding base for fragment_goal_overview: summary card, allocation pie chart and projections
 * of one goal.
 */
public abstract class FragmentGoalOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAmountProjections;

  /**
   * Binding of the included cv_pie_chart layout; its views are reached through it.
   */
  @NonNull
  public final CvPieChartBinding cvPieChart;

  /**
   * Binding of the included rv_item_goals_home layout, which receives the goal during each binding
   * pass.
   */
  @NonNull
  public final RvItemGoalsHomeBinding layoutSummary;

  /**
   * A MPAndroidChart line chart that this binding holds without filling it with data.
   */
  @NonNull
  public final LineChart lineChartProjections;

  @NonNull
  public final RecyclerView rvProjections;

  @NonNull
  public final TextView tvRequiredXirr;

  /**
   * Written only by the subclass's setGoal and read by getGoal and executeBindings; it is null
   * until a goal is set.
   */
  @Bindable
  protected GoalsV2 mGoal;

  /**
   * The local field count passed in tells the parent how many observable slots to track; the
   * subclass passes 2, one for each included binding.
   */
  protected FragmentGoalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAmountProjections, CvPieChartBinding cvPieChart,
      RvItemGoalsHomeBinding layoutSummary, LineChart lineChartProjections,
      RecyclerView rvProjections, TextView tvRequiredXirr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAmountProjections = cvAmountProjections;
    this.cvPieChart = cvPieChart;
    this.layoutSummary = layoutSummary;
    this.lineChartProjections = lineChartProjections;
    this.rvProjections = rvProjections;
    this.tvRequiredXirr = tvRequiredXirr;
  }

  /**
   * Implementations store the goal and schedule a rebind; null is accepted.
   */
  public abstract void setGoal(@Nullable GoalsV2 goal);

  @Nullable
  public GoalsV2 getGoal() {
    // Returns the last value passed to setGoal, which is not necessarily the value already shown
    // if a binding pass is still pending.
    return mGoal;
  }

  @NonNull
  public static FragmentGoalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentGoalOverviewBinding>inflateInternal(inflater, R.layout.fragment_goal_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<FragmentGoalOverviewBinding>inflateInternal(inflater, R.layout.fragment_goal_overview, null, false, component);
  }

  public static FragmentGoalOverviewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_goal_overview, since the binding is resolved through that
    // id.
    return (FragmentGoalOverviewBinding)bind(component, view, R.layout.fragment_goal_overview);
  }
}
