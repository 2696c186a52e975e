/*
 * Binds the most-loved-stocks card layout, rooted in a CardView, to sixteen required views: a bar
 * chart, a loading indicator, four legend titles, five entity containers, data and loading
 * containers, and several text views. inflate inflates against the parent without attaching, adds
 * the view itself when asked, and passes the root to bind. bind looks up every view in a fixed
 * order, with a labeled block that exits at the first ID it cannot find. It then throws
 * NullPointerException naming that ID, so the order of the lookups decides which name is reported
 * when several views are missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.telvodor.geld.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AnalysisMostLovedStocksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A chart view from the MPAndroidChart library, held under its concrete type so chart APIs can
   * be called directly.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView description;

  /**
   * The four legend titles are separate fields, not a list, so any code that loops over them has
   * to name each one.
   */
  @NonNull
  public final TextView legendTitle1;

  @NonNull
  public final TextView legendTitle2;

  @NonNull
  public final TextView legendTitle3;

  @NonNull
  public final TextView legendTitle4;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEntity1;

  @NonNull
  public final LinearLayout llEntity2;

  @NonNull
  public final LinearLayout llEntity3;

  @NonNull
  public final LinearLayout llEntity4;

  @NonNull
  public final LinearLayout llLoadingView;

  /**
   * The loading indicator is a third-party view and is found and cast like the others.
   */
  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNotesIncompleteData;

  /**
   * Unlike the analysis card, this tv_view_all is a TextView, so the same ID holds a different
   * type in each layout.
   */
  @NonNull
  public final TextView tvViewAll;

  private AnalysisMostLovedStocksBinding(@NonNull CardView rootView, @NonNull BarChart barChart,
      @NonNull TextView description, @NonNull TextView legendTitle1, @NonNull TextView legendTitle2,
      @NonNull TextView legendTitle3, @NonNull TextView legendTitle4, @NonNull LinearLayout llData,
      @NonNull LinearLayout llEntity1, @NonNull LinearLayout llEntity2,
      @NonNull LinearLayout llEntity3, @NonNull LinearLayout llEntity4,
      @NonNull LinearLayout llLoadingView, @NonNull AVLoadingIndicatorView progressView,
      @NonNull TextView title, @NonNull TextView tvNotesIncompleteData,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.description = description;
    this.legendTitle1 = legendTitle1;
    this.legendTitle2 = legendTitle2;
    this.legendTitle3 = legendTitle3;
    this.legendTitle4 = legendTitle4;
    this.llData = llData;
    this.llEntity1 = llEntity1;
    this.llEntity2 = llEntity2;
    this.llEntity3 = llEntity3;
    this.llEntity4 = llEntity4;
    this.llLoadingView = llLoadingView;
    this.progressView = progressView;
    this.title = title;
    this.tvNotesIncompleteData = tvNotesIncompleteData;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisMostLovedStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisMostLovedStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view and attaching happens
    // only in the branch below.
    View root = inflater.inflate(R.layout.analysis_most_loved_stocks, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisMostLovedStocksBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id then holds the ID that was not found.
    missingId: {
      id = R.id.bar_chart;
      // The first ID checked, so when both bar_chart and title are absent the message names
      // bar_chart.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.legend_title1;
      TextView legendTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle1 == null) {
        break missingId;
      }

      id = R.id.legend_title2;
      TextView legendTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle2 == null) {
        break missingId;
      }

      id = R.id.legend_title3;
      TextView legendTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle3 == null) {
        break missingId;
      }

      id = R.id.legend_title4;
      TextView legendTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (legendTitle4 == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_entity1;
      LinearLayout llEntity1 = ViewBindings.findChildViewById(rootView, id);
      if (llEntity1 == null) {
        break missingId;
      }

      id = R.id.ll_entity2;
      LinearLayout llEntity2 = ViewBindings.findChildViewById(rootView, id);
      if (llEntity2 == null) {
        break missingId;
      }

      id = R.id.ll_entity3;
      LinearLayout llEntity3 = ViewBindings.findChildViewById(rootView, id);
      if (llEntity3 == null) {
        break missingId;
      }

      id = R.id.ll_entity4;
      LinearLayout llEntity4 = ViewBindings.findChildViewById(rootView, id);
      if (llEntity4 == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title;
      // The title ID also exists in the analysis card layout, and this lookup is scoped to this
      // root only.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_notes_incomplete_data;
      TextView tvNotesIncompleteData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesIncompleteData == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException after every lookup has
      // already succeeded.
      return new AnalysisMostLovedStocksBinding((CardView) rootView, barChart, description,
          legendTitle1, legendTitle2, legendTitle3, legendTitle4, llData, llEntity1, llEntity2,
          llEntity3, llEntity4, llLoadingView, progressView, title, tvNotesIncompleteData,
          tvViewAll);
    }
    // A missing bar chart, for example, gives "Missing required view with ID: " followed by a name
    // such as com.telvodor.geld:id/bar_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
