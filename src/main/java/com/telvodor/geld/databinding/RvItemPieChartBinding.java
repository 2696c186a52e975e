/*
 * Gives typed access to the five views of the rv_item_pie_chart layout: a legend card and four
 * text views for a title, a value and two right-hand descriptions. An instance comes either from
 * an inflate overload, which builds the layout, or from bind, which wraps a view already built
 * from it. The overloads without a component argument pass DataBindingUtil's default component on
 * to the deprecated overloads, which do the work. No bindable variables are declared, so callers
 * write to the views directly.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public abstract class RvItemPieChartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvLegend;

  @NonNull
  public final TextView tvDescriptionRight;

  @NonNull
  public final TextView tvNumDescriptionRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes views that a subclass has already looked up and keeps them in the final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected RvItemPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvLegend, TextView tvDescriptionRight, TextView tvNumDescriptionRight,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLegend = cvLegend;
    this.tvDescriptionRight = tvDescriptionRight;
    this.tvNumDescriptionRight = tvNumDescriptionRight;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static RvItemPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemPieChartBinding>inflateInternal(inflater, R.layout.rv_item_pie_chart, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view has no layout parameters
    // until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemPieChartBinding>inflateInternal(inflater, R.layout.rv_item_pie_chart, null, false, component);
  }

  public static RvItemPieChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemPieChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an rv_item_pie_chart layout, and the result is cast to this
    // type.
    return (RvItemPieChartBinding)bind(component, view, R.layout.rv_item_pie_chart);
  }
}
