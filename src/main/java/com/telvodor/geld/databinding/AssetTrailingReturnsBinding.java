/*
 * Binds the asset_trailing_returns layout to typed fields. These are a LineChart from the
 * com.github.mikephil.charting library, two ConstraintLayout guidelines, three LinearLayout
 * containers and fourteen TextViews. Ten of the TextViews are First/Second pairs for the OneMonth,
 * ThreeMonth, SixMonth, OneYear and FiveYears fields. inflate produces the tree, and bind resolves
 * all twenty children by resource ID, constructing the binding only when each one is found. A
 * missing child throws a NullPointerException named after its field, and a child of the wrong type
 * fails with ClassCastException at its lookup. The fields are public and final, so callers can
 * update these views but cannot replace them.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;

public final class AssetTrailingReturnsBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartTrailingReturns;

  /**
   * Guidelines are layout helpers that draw nothing, yet bind still fails if either one is absent
   * from the layout.
   */
  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final LinearLayout llAssetChooser;

  @NonNull
  public final LinearLayout llTimePeriod;

  /**
   * Only the First legend text has a container field here. The Second legend text is bound on its
   * own.
   */
  @NonNull
  public final LinearLayout llTrailingReturnsLegendFirst;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvReturnsFiveYearsFirst;

  @NonNull
  public final TextView tvReturnsFiveYearsSecond;

  @NonNull
  public final TextView tvReturnsOneMonthFirst;

  @NonNull
  public final TextView tvReturnsOneMonthSecond;

  @NonNull
  public final TextView tvReturnsOneYearFirst;

  @NonNull
  public final TextView tvReturnsOneYearSecond;

  @NonNull
  public final TextView tvReturnsSixMonthFirst;

  @NonNull
  public final TextView tvReturnsSixMonthSecond;

  @NonNull
  public final TextView tvReturnsThreeMonthFirst;

  @NonNull
  public final TextView tvReturnsThreeMonthSecond;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTrailingReturnsLegendFirst;

  @NonNull
  public final TextView tvTrailingReturnsLegendSecond;

  /**
   * Takes the root plus twenty views in the order bind passes them. Fourteen are TextView, so
   * swapping two of those arguments compiles and mislabels the fields.
   */
  private AssetTrailingReturnsBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartTrailingReturns, @NonNull Guideline guidelineVertical33,
      @NonNull Guideline guidelineVertical66, @NonNull LinearLayout llAssetChooser,
      @NonNull LinearLayout llTimePeriod, @NonNull LinearLayout llTrailingReturnsLegendFirst,
      @NonNull TextView tvAssetName, @NonNull TextView tvReturnsFiveYearsFirst,
      @NonNull TextView tvReturnsFiveYearsSecond, @NonNull TextView tvReturnsOneMonthFirst,
      @NonNull TextView tvReturnsOneMonthSecond, @NonNull TextView tvReturnsOneYearFirst,
      @NonNull TextView tvReturnsOneYearSecond, @NonNull TextView tvReturnsSixMonthFirst,
      @NonNull TextView tvReturnsSixMonthSecond, @NonNull TextView tvReturnsThreeMonthFirst,
      @NonNull TextView tvReturnsThreeMonthSecond, @NonNull TextView tvTimePeriod,
      @NonNull TextView tvTrailingReturnsLegendFirst,
      @NonNull TextView tvTrailingReturnsLegendSecond) {
    this.rootView = rootView;
    this.chartTrailingReturns = chartTrailingReturns;
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.llAssetChooser = llAssetChooser;
    this.llTimePeriod = llTimePeriod;
    this.llTrailingReturnsLegendFirst = llTrailingReturnsLegendFirst;
    this.tvAssetName = tvAssetName;
    this.tvReturnsFiveYearsFirst = tvReturnsFiveYearsFirst;
    this.tvReturnsFiveYearsSecond = tvReturnsFiveYearsSecond;
    this.tvReturnsOneMonthFirst = tvReturnsOneMonthFirst;
    this.tvReturnsOneMonthSecond = tvReturnsOneMonthSecond;
    this.tvReturnsOneYearFirst = tvReturnsOneYearFirst;
    this.tvReturnsOneYearSecond = tvReturnsOneYearSecond;
    this.tvReturnsSixMonthFirst = tvReturnsSixMonthFirst;
    this.tvReturnsSixMonthSecond = tvReturnsSixMonthSecond;
    this.tvReturnsThreeMonthFirst = tvReturnsThreeMonthFirst;
    this.tvReturnsThreeMonthSecond = tvReturnsThreeMonthSecond;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTrailingReturnsLegendFirst = tvTrailingReturnsLegendFirst;
    this.tvTrailingReturnsLegendSecond = tvTrailingReturnsLegendSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTrailingReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTrailingReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching is always deferred
    // to the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.asset_trailing_returns, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetTrailingReturnsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw. Falling through to the
    // return happens only when all twenty views are found.
    missingId: {
      id = R.id.chart_trailing_returns;
      // findViewById searches the root and its descendants. A view with this ID that is not a
      // LineChart throws ClassCastException at this assignment.
      LineChart chartTrailingReturns = rootView.findViewById(id);
      if (chartTrailingReturns == null) {
        missingId = "chartTrailingReturns";
        break missingId;
      }

      id = R.id.guideline_vertical_33;
      // A view under this ID that is not a Guideline fails the assignment with ClassCastException.
      Guideline guidelineVertical33 = rootView.findViewById(id);
      if (guidelineVertical33 == null) {
        missingId = "guidelineVertical33";
        break missingId;
      }

      id = R.id.guideline_vertical_66;
      Guideline guidelineVertical66 = rootView.findViewById(id);
      if (guidelineVertical66 == null) {
        missingId = "guidelineVertical66";
        break missingId;
      }

      id = R.id.ll_asset_chooser;
      LinearLayout llAssetChooser = rootView.findViewById(id);
      if (llAssetChooser == null) {
        missingId = "llAssetChooser";
        break missingId;
      }

      id = R.id.ll_time_period;
      LinearLayout llTimePeriod = rootView.findViewById(id);
      if (llTimePeriod == null) {
        missingId = "llTimePeriod";
        break missingId;
      }

      id = R.id.ll_trailing_returns_legend_first;
      LinearLayout llTrailingReturnsLegendFirst = rootView.findViewById(id);
      if (llTrailingReturnsLegendFirst == null) {
        missingId = "llTrailingReturnsLegendFirst";
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = rootView.findViewById(id);
      if (tvAssetName == null) {
        missingId = "tvAssetName";
        break missingId;
      }

      // The paired return views are checked in field order: FiveYears, OneMonth, OneYear,
      // SixMonth, ThreeMonth, with First before Second in each pair. That order decides which name
      // is reported when several are missing.
      id = R.id.tv_returns_five_years_first;
      TextView tvReturnsFiveYearsFirst = rootView.findViewById(id);
      if (tvReturnsFiveYearsFirst == null) {
        missingId = "tvReturnsFiveYearsFirst";
        break missingId;
      }

      id = R.id.tv_returns_five_years_second;
      TextView tvReturnsFiveYearsSecond = rootView.findViewById(id);
      if (tvReturnsFiveYearsSecond == null) {
        missingId = "tvReturnsFiveYearsSecond";
        break missingId;
      }

      id = R.id.tv_returns_one_month_first;
      TextView tvReturnsOneMonthFirst = rootView.findViewById(id);
      if (tvReturnsOneMonthFirst == null) {
        missingId = "tvReturnsOneMonthFirst";
        break missingId;
      }

      id = R.id.tv_returns_one_month_second;
      TextView tvReturnsOneMonthSecond = rootView.findViewById(id);
      if (tvReturnsOneMonthSecond == null) {
        missingId = "tvReturnsOneMonthSecond";
        break missingId;
      }

      id = R.id.tv_returns_one_year_first;
      TextView tvReturnsOneYearFirst = rootView.findViewById(id);
      if (tvReturnsOneYearFirst == null) {
        missingId = "tvReturnsOneYearFirst";
        break missingId;
      }

      id = R.id.tv_returns_one_year_second;
      TextView tvReturnsOneYearSecond = rootView.findViewById(id);
      if (tvReturnsOneYearSecond == null) {
        missingId = "tvReturnsOneYearSecond";
        break missingId;
      }

      id = R.id.tv_returns_six_month_first;
      TextView tvReturnsSixMonthFirst = rootView.findViewById(id);
      if (tvReturnsSixMonthFirst == null) {
        missingId = "tvReturnsSixMonthFirst";
        break missingId;
      }

      id = R.id.tv_returns_six_month_second;
      TextView tvReturnsSixMonthSecond = rootView.findViewById(id);
      if (tvReturnsSixMonthSecond == null) {
        missingId = "tvReturnsSixMonthSecond";
        break missingId;
      }

      id = R.id.tv_returns_three_month_first;
      TextView tvReturnsThreeMonthFirst = rootView.findViewById(id);
      if (tvReturnsThreeMonthFirst == null) {
        missingId = "tvReturnsThreeMonthFirst";
        break missingId;
      }

      id = R.id.tv_returns_three_month_second;
      TextView tvReturnsThreeMonthSecond = rootView.findViewById(id);
      if (tvReturnsThreeMonthSecond == null) {
        missingId = "tvReturnsThreeMonthSecond";
        break missingId;
      }

      // tvTimePeriod is checked after all ten return views, though llTimePeriod was checked fifth.
      id = R.id.tv_time_period;
      TextView tvTimePeriod = rootView.findViewById(id);
      if (tvTimePeriod == null) {
        missingId = "tvTimePeriod";
        break missingId;
      }

      id = R.id.tv_trailing_returns_legend_first;
      TextView tvTrailingReturnsLegendFirst = rootView.findViewById(id);
      if (tvTrailingReturnsLegendFirst == null) {
        missingId = "tvTrailingReturnsLegendFirst";
        break missingId;
      }

      id = R.id.tv_trailing_returns_legend_second;
      TextView tvTrailingReturnsLegendSecond = rootView.findViewById(id);
      if (tvTrailingReturnsLegendSecond == null) {
        missingId = "tvTrailingReturnsLegendSecond";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new AssetTrailingReturnsBinding((LinearLayout) rootView, chartTrailingReturns,
          guidelineVertical33, guidelineVertical66, llAssetChooser, llTimePeriod,
          llTrailingReturnsLegendFirst, tvAssetName, tvReturnsFiveYearsFirst,
          tvReturnsFiveYearsSecond, tvReturnsOneMonthFirst, tvReturnsOneMonthSecond,
          tvReturnsOneYearFirst, tvReturnsOneYearSecond, tvReturnsSixMonthFirst,
          tvReturnsSixMonthSecond, tvReturnsThreeMonthFirst, tvReturnsThreeMonthSecond,
          tvTimePeriod, tvTrailingReturnsLegendFirst, tvTrailingReturnsLegendSecond);
    }
    // Reached only by a break, so missingId is always set. For example, if
    // tv_returns_six_month_second is absent, the fourteen earlier checks pass, the fifteenth
    // breaks, and the message ends in tvReturnsSixMonthSecond.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
