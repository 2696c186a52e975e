/*
 * Gives typed access to the three buttons of the chart footer layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Every inflate and bind overload ends
 * in a ViewDataBinding helper with the same layout resource id. The overloads without a component
 * argument only add DataBindingUtil's default binding component before delegating.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * The class is abstract, so the binding returned by the static factories is always an instance of
 * a concrete subclass; callers rely only on the fields and factories declared here.
 */
public abstract class LayoutHomePageChartFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChartType;

  @NonNull
  public final Button buttonDuration;

  @NonNull
  public final ImageButton buttonRefresh;

  /**
   * The views arrive as arguments and are stored in final fields, so a binding keeps pointing at
   * the views it was built with for its whole life.
   */
  protected LayoutHomePageChartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChartType, Button buttonDuration, ImageButton buttonRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChartType = buttonChartType;
    this.buttonDuration = buttonDuration;
    this.buttonRefresh = buttonRefresh;
  }

  @NonNull
  public static LayoutHomePageChartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageChartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToParent false the parent only supplies layout
    // parameters, and with true the inflated root is added to it.
    return ViewDataBinding.<LayoutHomePageChartFooterBinding>inflateInternal(inflater, R.layout.layout_home_page_chart_footer, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutHomePageChartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageChartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<LayoutHomePageChartFooterBinding>inflateInternal(inflater, R.layout.layout_home_page_chart_footer, null, false, component);
  }

  @NonNull
  public static LayoutHomePageChartFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomePageChartFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from layout_home_page_chart_footer.
    return (LayoutHomePageChartFooterBinding)bind(component, view, R.layout.layout_home_page_chart_footer);
  }
}
