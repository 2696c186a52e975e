/*
 * This view binding serves the analysis_asset_allocation_card layout, whose root is a CardView.
 * bind looks up a PieChart from the MPAndroidChart library, a RecyclerView and a title TextView in
 * that order. It throws a NullPointerException naming the first one missing, and only returns a
 * binding once all three are present.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.telvodor.geld.R;

public final class AnalysisAssetAllocationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PieChart exposureCardPieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAssetAllocationTitle;

  /**
   * The constructor is private, so only bind creates instances, after checking every field for
   * null.
   */
  private AnalysisAssetAllocationCardBinding(@NonNull CardView rootView,
      @NonNull PieChart exposureCardPieChart, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAssetAllocationTitle) {
    this.rootView = rootView;
    this.exposureCardPieChart = exposureCardPieChart;
    this.recyclerView = recyclerView;
    this.tvAssetAllocationTitle = tvAssetAllocationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisAssetAllocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is null and attachToParent is false, the card is built without layout params from
   * any container.
   */
  @NonNull
  public static AnalysisAssetAllocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_asset_allocation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisAssetAllocationCardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break from any lookup skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.exposure_card_pie_chart;
      missingId = "exposureCardPieChart";
      PieChart exposureCardPieChart = rootView.findViewById(id);
      if (exposureCardPieChart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_asset_allocation_title;
      missingId = "tvAssetAllocationTitle";
      TextView tvAssetAllocationTitle = rootView.findViewById(id);
      if (tvAssetAllocationTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws a ClassCastException here, even though all three
      // child views were found.
      return new AnalysisAssetAllocationCardBinding((CardView) rootView, exposureCardPieChart,
          recyclerView, tvAssetAllocationTitle);
    }
    // missingId holds the field name of the last lookup attempted, which is the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
