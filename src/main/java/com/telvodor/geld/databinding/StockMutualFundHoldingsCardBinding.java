/*
 * Holds typed references to the views of a holdings card: a LinearLayout of four month labels, a
 * bar chart, a title and a last-updated text. Both inflate overloads inflate the
 * stock_mutual_fund_holdings_card layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.telvodor.geld.R;

public final class StockMutualFundHoldingsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMonths;

  @NonNull
  public final BarChart mutualFundShareholdingChart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLastUpdatedDate;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvMonth4;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private StockMutualFundHoldingsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonths, @NonNull BarChart mutualFundShareholdingChart,
      @NonNull TextView title, @NonNull TextView tvLastUpdatedDate, @NonNull TextView tvMonth1,
      @NonNull TextView tvMonth2, @NonNull TextView tvMonth3, @NonNull TextView tvMonth4) {
    this.rootView = rootView;
    this.llMonths = llMonths;
    this.mutualFundShareholdingChart = mutualFundShareholdingChart;
    this.title = title;
    this.tvLastUpdatedDate = tvLastUpdatedDate;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvMonth4 = tvMonth4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockMutualFundHoldingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockMutualFundHoldingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the layout root itself, while parent still
    // supplies layout params. The view is added afterwards only on request; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.stock_mutual_fund_holdings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockMutualFundHoldingsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id. Because the checks run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.ll_months;
      LinearLayout llMonths = ViewBindings.findChildViewById(rootView, id);
      if (llMonths == null) {
        break missingId;
      }

      id = R.id.mutual_fund_shareholding_chart;
      BarChart mutualFundShareholdingChart = ViewBindings.findChildViewById(rootView, id);
      if (mutualFundShareholdingChart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_last_updated_date;
      TextView tvLastUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdatedDate == null) {
        break missingId;
      }

      id = R.id.tv_month_1;
      TextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month_2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_month_3;
      TextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_month_4;
      TextView tvMonth4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new StockMutualFundHoldingsCardBinding((LinearLayout) rootView, llMonths,
          mutualFundShareholdingChart, title, tvLastUpdatedDate, tvMonth1, tvMonth2, tvMonth3,
          tvMonth4);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.telvodor.geld:id/tv_month_3".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
