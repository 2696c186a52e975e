/*
 * Holds the typed view handles for the goal screen layout and its bindable goal, plus static
 * factories that inflate or attach to activity_goal. The constructor fills every view field once
 * from views the subclass has located, so they never change afterwards. Callers get an instance
 * from inflate or bind, set the goal with setGoal, and read it back with getGoal, which returns
 * whatever was last stored in mGoal.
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
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.goals.GoalsV2;

/**
 * Data-binding base for activity_goal: the goal screen with its summary card, allocation pie chart,
 * projections and tabs.
 */
public abstract class ActivityGoalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAmountProjections;

  @NonNull
  public final CvPieChartBinding cvPieChart;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RvItemGoalsHomeBinding layoutSummary;

  @NonNull
  public final LineChart lineChartProjections;

  @NonNull
  public final RecyclerView rvProjections;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRequiredXirr;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last goal passed to setGoal, or null until one is set; getGoal returns it as is.
   */
  @Bindable
  protected GoalsV2 mGoal;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks; the
   * implementation passes 3, one for each included child binding.
   */
  protected ActivityGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAmountProjections, CvPieChartBinding cvPieChart, AssetTopHeaderBinding header,
      RvItemGoalsHomeBinding layoutSummary, LineChart lineChartProjections,
      RecyclerView rvProjections, TabLayout tabLayout, TextView tvRequiredXirr,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAmountProjections = cvAmountProjections;
    this.cvPieChart = cvPieChart;
    this.header = header;
    this.layoutSummary = layoutSummary;
    this.lineChartProjections = lineChartProjections;
    this.rvProjections = rvProjections;
    this.tabLayout = tabLayout;
    this.tvRequiredXirr = tvRequiredXirr;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the implementation stores the goal in mGoal, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setGoal(@Nullable GoalsV2 goal);

  @Nullable
  public GoalsV2 getGoal() {
    return mGoal;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is tied to R.layout.activity_goal, so this id must stay in step with the
    // layout this class describes.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityGoalBinding>inflateInternal(inflater, R.layout.activity_goal, null, false, component);
  }

  public static ActivityGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_goal layout.
    return (ActivityGoalBinding)bind(component, view, R.layout.activity_goal);
  }
}
