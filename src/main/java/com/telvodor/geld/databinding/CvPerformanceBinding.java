/*
 * Holds non-null references to the views of the cv_performance layout, whose root is a CardView,
 * using view binding rather than data binding. inflate inflates the layout and then calls bind.
 * bind looks up each required id under the root one at a time and stops at the first one it cannot
 * find, turning that id into a resource name for the error. The chart, legend table, loading
 * animation and the empty, loading and data containers are public final fields set once in the
 * private constructor. Because that constructor is private, instances come only from bind.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evrencoskun.tableview.TableView;
import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;

public final class CvPerformanceBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LineChart chartTrailingReturns;

  @NonNull
  public final CardView cvPerformance;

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
  public final LinearLayout llTitle;

  @NonNull
  public final TableView tableLegend;

  @NonNull
  public final TextView tvAssetAllocationTitle;

  @NonNull
  public final TextView tvAssetName;

  private CvPerformanceBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull LineChart chartTrailingReturns,
      @NonNull CardView cvPerformance, @NonNull LinearLayout llAssetChooser,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout llLoadingView, @NonNull LinearLayout llNonEmpty,
      @NonNull LinearLayout llTitle, @NonNull TableView tableLegend,
      @NonNull TextView tvAssetAllocationTitle, @NonNull TextView tvAssetName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.chartTrailingReturns = chartTrailingReturns;
    this.cvPerformance = cvPerformance;
    this.llAssetChooser = llAssetChooser;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.llLoadingView = llLoadingView;
    this.llNonEmpty = llNonEmpty;
    this.llTitle = llTitle;
    this.tableLegend = tableLegend;
    this.tvAssetAllocationTitle = tvAssetAllocationTitle;
    this.tvAssetName = tvAssetName;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return parent instead of the
    // layout root, and bind would then search under the wrong view. Attaching is therefore done
    // separately below.
    View root = inflater.inflate(R.layout.cv_performance, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error below, with id still
    // holding the id that was not found. When every lookup succeeds, the block returns and the
    // throw is never reached. Lookups run in this order, so only the first missing view is
    // reported: if both ll_data and ll_empty are absent, the message names ll_data.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches below rootView; null means the view is not in the inflated
      // hierarchy.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.chart_trailing_returns;
      LineChart chartTrailingReturns = ViewBindings.findChildViewById(rootView, id);
      if (chartTrailingReturns == null) {
        break missingId;
      }

      // The root itself is cvPerformance, so it is cast rather than looked up. A root that is not
      // a CardView fails here with ClassCastException instead of the missing-id error.
      CardView cvPerformance = (CardView) rootView;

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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.table_legend;
      TableView tableLegend = ViewBindings.findChildViewById(rootView, id);
      if (tableLegend == null) {
        break missingId;
      }

      id = R.id.tv_asset_allocation_title;
      TextView tvAssetAllocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetAllocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      return new CvPerformanceBinding((androidx.cardview.widget.CardView) rootView, animationView,
          chartTrailingReturns, cvPerformance, llAssetChooser, llData, llEmpty, llLoadingView,
          llNonEmpty, llTitle, tableLegend, tvAssetAllocationTitle, tvAssetName);
    }
    // getResourceName gives "package:type/entry", for example "com.telvodor.geld:id/ll_data".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a failed bind need to catch NullPointerException, since that is the type
    // thrown for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
