/*
 * Wraps the inflated shareholding pattern card layout with typed references to its date and title
 * text, the table container, a nested row binding for the header row, the pie chart and the list.
 * Callers either use the inflate overloads, which finish by calling bind, or pass an already
 * inflated root straight to bind. bind looks each view up under the root in a fixed order and
 * throws on the first one absent, so every constructed instance has all fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.telvodor.geld.R;

public final class ShareholdingPatternCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llShareholdingPattternTable;

  /**
   * Holds a full row binding rather than a bare view, so the header row's category, percentage and
   * legend views are reachable through it.
   */
  @NonNull
  public final ShareholdingPatternRowEntryBinding llTitle;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ShareholdingPatternCardBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull LinearLayout llShareholdingPattternTable,
      @NonNull ShareholdingPatternRowEntryBinding llTitle, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.llShareholdingPattternTable = llShareholdingPattternTable;
    this.llTitle = llTitle;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholdingPatternCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholdingPatternCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while never attaching
    // makes the inflater return the card root and not the parent. Attaching happens separately, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shareholding_pattern_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholdingPatternCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll_shareholding_patttern_table;
      LinearLayout llShareholdingPattternTable = ViewBindings.findChildViewById(rootView, id);
      if (llShareholdingPattternTable == null) {
        break missingId;
      }

      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // The included row is checked by the row binding's own bind, which throws with that row's
      // missing id if any of its views is absent.
      ShareholdingPatternRowEntryBinding binding_llTitle = ShareholdingPatternRowEntryBinding.bind(llTitle);

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ShareholdingPatternCardBinding((CardView) rootView, date,
          llShareholdingPattternTable, binding_llTitle, pieChart, recyclerView, title);
    }
    // id still holds the last lookup tried, e.g. R.id.pie_chart when only the chart is absent, so
    // the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
