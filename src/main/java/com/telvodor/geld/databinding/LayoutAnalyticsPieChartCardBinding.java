/*
 * Declares the abstract binding for the layout_analytics_pie_chart_card layout. It exposes a pie
 * chart, a list and two text views as final fields, and holds bindable title and description
 * strings. The subclass's setters are expected to push those strings into tvTitle and
 * tvDescription. Every factory method without a component argument forwards
 * DataBindingUtil.getDefaultComponent(), ending in ViewDataBinding.inflateInternal or bind with
 * this layout id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

/**
 * mDescription and mTitle are read back by the getters below; only the abstract setters are meant
 * to change them.
 */
public abstract class LayoutAnalyticsPieChartCardBinding extends ViewDataBinding {
    /**
     * The variable that corresponds to the description of a piechart.
     */
    @Bindable
  protected String mDescription;
    /**
     * The variable that holds the title string.
     */
    @Bindable
  protected String mTitle;
   @NonNull
   public final CompoundSixColorPieChartView pc;
   @NonNull
   public final RecyclerView rv;
   @NonNull
   public final TextView tvDescription;
   @NonNull
   public final TextView tvTitle;
  /**
   * Views are assigned in parameter order, so a subclass must pass the chart, list, description
   * view and title view in exactly that sequence.
   */
  protected LayoutAnalyticsPieChartCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompoundSixColorPieChartView pc, RecyclerView rv, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pc = pc;
    this.rv = rv;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed, and the subclass then has to put a null description on tvDescription.
   */
  public abstract void setDescription(@Nullable String description);

  /**
   * Gets description of a piechart.
   */
  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Null is allowed here too; the implementation decides how a title change reaches tvTitle.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Gets the title string.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutAnalyticsPieChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalyticsPieChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<LayoutAnalyticsPieChartCardBinding>inflateInternal(inflater, R.layout.layout_analytics_pie_chart_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnalyticsPieChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalyticsPieChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<LayoutAnalyticsPieChartCardBinding>inflateInternal(inflater, R.layout.layout_analytics_pie_chart_card, null, false, component);
  }

  public static LayoutAnalyticsPieChartCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalyticsPieChartCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns this type only when the view was inflated from layout_analytics_pie_chart_card.
    return (LayoutAnalyticsPieChartCardBinding)bind(component, view, R.layout.layout_analytics_pie_chart_card);
  }
}
