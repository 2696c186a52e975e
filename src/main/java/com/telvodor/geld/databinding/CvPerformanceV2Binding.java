/*
 * Holds non-null references to the views of the cv_performance_v2 layout, whose root is a
 * LinearLayout, using view binding. inflate inflates the layout and passes its root to bind. bind
 * checks each required id in a fixed order and stops at the first one it cannot find, reporting
 * that id by resource name. The legend is an included layout, so bind wraps its view in
 * LayoutComparisonLegendBinding and exposes that nested binding instead of a plain view. Besides
 * the chart and the empty, loading and data containers, the binding carries two tab strips and an
 * empty-state message.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.SmallTabStrip;
import com.telvodor.geld.ui.compound_views.TabStrip;

public final class CvPerformanceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LineChart chartTrailingReturns;

  /**
   * A nested binding, so callers reach the legend's views through its own fields rather than
   * looking them up by id.
   */
  @NonNull
  public final LayoutComparisonLegendBinding layoutLegend;

  @NonNull
  public final LinearLayout llAssetChooser;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llLoadingView;

  @NonNull
  public final LinearLayout llNonEmpty;

  @NonNull
  public final TabStrip tabStrip;

  @NonNull
  public final SmallTabStrip tabStripTimePeriod;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvEmptyMessage;

  private CvPerformanceV2Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LineChart chartTrailingReturns,
      @NonNull LayoutComparisonLegendBinding layoutLegend, @NonNull LinearLayout llAssetChooser,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout llLoadingView, @NonNull LinearLayout llNonEmpty,
      @NonNull TabStrip tabStrip, @NonNull SmallTabStrip tabStripTimePeriod,
      @NonNull TextView tvAssetName, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.chartTrailingReturns = chartTrailingReturns;
    this.layoutLegend = layoutLegend;
    this.llAssetChooser = llAssetChooser;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.llLoadingView = llLoadingView;
    this.llNonEmpty = llNonEmpty;
    this.tabStrip = tabStrip;
    this.tabStripTimePeriod = tabStripTimePeriod;
    this.tvAssetName = tvAssetName;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPerformanceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPerformanceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return parent rather
    // than the layout root that bind must search.
    View root = inflater.inflate(R.layout.cv_performance_v2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPerformanceV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing id, and the code
    // after the block turns it into the error. Checks run in this order, so only the first missing
    // view is named: if tab_strip and tv_empty_message are both absent, the message names
    // tab_strip.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.chart_trailing_returns;
      LineChart chartTrailingReturns = ViewBindings.findChildViewById(rootView, id);
      if (chartTrailingReturns == null) {
        break missingId;
      }

      id = R.id.layout_legend;
      // Found as a plain View, because only the nested binding class knows the included layout's
      // root type.
      View layoutLegend = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegend == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found. Any failure inside that call therefore
      // happens before later ids, such as ll_asset_chooser, are checked.
      LayoutComparisonLegendBinding binding_layoutLegend = LayoutComparisonLegendBinding.bind(layoutLegend);

      id = R.id.ll_asset_chooser;
      LinearLayout llAssetChooser = ViewBindings.findChildViewById(rootView, id);
      if (llAssetChooser == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      ConstraintLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_non_empty;
      LinearLayout llNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNonEmpty == null) {
        break missingId;
      }

      id = R.id.tab_strip;
      TabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tab_strip_time_period;
      SmallTabStrip tabStripTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tabStripTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type fails here with
      // ClassCastException, after all ids were already found.
      return new CvPerformanceV2Binding((LinearLayout) rootView, animationView, chartTrailingReturns,
          binding_layoutLegend, llAssetChooser, llData, llEmpty, llLoadingView, llNonEmpty,
          tabStrip, tabStripTimePeriod, tvAssetName, tvEmptyMessage);
    }
    // getResourceName gives "package:type/entry", for example "com.telvodor.geld:id/tab_strip".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a failed bind need to catch NullPointerException, since that is the type
    // thrown for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
