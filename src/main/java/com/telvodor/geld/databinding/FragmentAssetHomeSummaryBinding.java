/*
 * Declares the typed view handles of the asset summary layout and the two exposure strings it can
 * be bound with, plus the static calls that create an instance. The inflate overloads load the
 * layout through ViewDataBinding, and the bind overloads attach to a view that is already
 * inflated; either way the cast depends on the returned object being this layout's binding
 * subclass. A subclass supplies every view through the protected constructor and implements the
 * two abstract setters, which store the strings that the getters read back. The overloads without
 * a component fall back to the default component from DataBindingUtil, while the ones that take it
 * are deprecated.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.charting.LineChartComparison;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

public abstract class FragmentAssetHomeSummaryBinding extends ViewDataBinding {

  // Bindable Fields
  @Bindable
  protected String mExposureTitle;
  @Bindable
  protected String mExposureDescription;

  /**
   * The plain view handles from here on carry no nullness annotation, unlike the card and chart
   * fields further down that are marked NonNull.
   */
  public final com.airbnb.lottie.LottieAnimationView animationView;
  /**
   * The five pie chart cards reuse one included card layout, so each field is a separate binding
   * of that layout rather than a bare view.
   */
  public final com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding cardAssetAllocation;
  public final com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding cardCountryExposure;
  public final com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding cardExposure;
  public final com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding cardMarketCap;
  public final com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBinding cardNpsTierBreakdown;
  public final com.telvodor.geld.charting.LineChartComparison chart;
  public final LinearLayout llChart;
  public final LinearLayout llChartLoading;
  public final LinearLayout llChartType;
  public final LinearLayout llLegends;
  public final LinearLayout llNetWorth;
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  public final RecyclerView rvChartPeriod;
  public final TextView tvAssetClass;
  public final TextView tvChange;
  public final TextView tvChangePercentage;
  public final TextView tvChartType;
  public final TextView tvLegend1;
  public final TextView tvLegend2;
  public final TextView tvNetWorth;
  public final TextView tvNetWorthSuffix;
  public final TextView tvTodayChange;
  public final TextView tvTodayChangePercentage;

  @NonNull
  public final MaterialCardView cvAllocation;

  /**
   * An included layout, so the field holds that layout's binding instead of a view.
   */
  @NonNull
  public final CvAssetSummaryGraphBinding cvAssetGraph;

  @NonNull
  public final MaterialCardView cvCountryExposure;

  @NonNull
  public final MaterialCardView cvExposure;

  @NonNull
  public final MaterialCardView cvMarketCap;

  @NonNull
  public final MaterialCardView cvNpsTierBreakdown;

  @NonNull
  public final AssetHomeSummaryCardBinding cvSummary;

  @NonNull
  public final CompoundSixColorPieChartView pcAllocation;

  @NonNull
  public final CompoundSixColorPieChartView pcCountry;

  @NonNull
  public final CompoundSixColorPieChartView pcExposure;

  @NonNull
  public final CompoundSixColorPieChartView pcMarketCap;

  @NonNull
  public final CompoundSixColorPieChartView pcNpsTierBreakdown;

  /**
   * Arguments are positional and sorted by name, not in field order; a subclass must pass each
   * view in exactly this sequence, since swapping two arguments of the same type, such as two
   * TextViews, compiles but binds the wrong view.
   */
  protected FragmentAssetHomeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView,
      LayoutAnalyticsPieChartCardBinding cardAssetAllocation,
      LayoutAnalyticsPieChartCardBinding cardCountryExposure,
      LayoutAnalyticsPieChartCardBinding cardExposure,
      LayoutAnalyticsPieChartCardBinding cardMarketCap,
      LayoutAnalyticsPieChartCardBinding cardNpsTierBreakdown, LineChartComparison chart,
      MaterialCardView cvAllocation, CvAssetSummaryGraphBinding cvAssetGraph,
      MaterialCardView cvCountryExposure, MaterialCardView cvExposure,
      MaterialCardView cvMarketCap, MaterialCardView cvNpsTierBreakdown,
      AssetHomeSummaryCardBinding cvSummary, LinearLayout llChart, LinearLayout llChartLoading,
      LinearLayout llChartType, LinearLayout llLegends, LinearLayout llNetWorth,
      NestedScrollView nestedScrollView, CompoundSixColorPieChartView pcAllocation,
      CompoundSixColorPieChartView pcCountry, CompoundSixColorPieChartView pcExposure,
      CompoundSixColorPieChartView pcMarketCap, CompoundSixColorPieChartView pcNpsTierBreakdown,
      RecyclerView rvChartPeriod, TextView tvAssetClass, TextView tvChange,
      TextView tvChangePercentage, TextView tvChartType, TextView tvLegend1, TextView tvLegend2,
      TextView tvNetWorth, TextView tvNetWorthSuffix, TextView tvTodayChange,
      TextView tvTodayChangePercentage) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAllocation = cvAllocation;
    this.cvAssetGraph = cvAssetGraph;
    this.cvCountryExposure = cvCountryExposure;
    this.cvExposure = cvExposure;
    this.cvMarketCap = cvMarketCap;
    this.cvNpsTierBreakdown = cvNpsTierBreakdown;
    this.cvSummary = cvSummary;
    this.pcAllocation = pcAllocation;
    this.pcCountry = pcCountry;
    this.pcExposure = pcExposure;
    this.pcMarketCap = pcMarketCap;
    this.pcNpsTierBreakdown = pcNpsTierBreakdown;
    this.animationView = animationView;
    this.cardAssetAllocation = cardAssetAllocation;
    this.cardCountryExposure = cardCountryExposure;
    this.cardExposure = cardExposure;
    this.cardMarketCap = cardMarketCap;
    this.cardNpsTierBreakdown = cardNpsTierBreakdown;
    this.chart = chart;
    this.llChart = llChart;
    this.llChartLoading = llChartLoading;
    this.llChartType = llChartType;
    this.llLegends = llLegends;
    this.llNetWorth = llNetWorth;
    this.nestedScrollView = nestedScrollView;
    this.rvChartPeriod = rvChartPeriod;
    this.tvAssetClass = tvAssetClass;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvChartType = tvChartType;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvNetWorth = tvNetWorth;
    this.tvNetWorthSuffix = tvNetWorthSuffix;
    this.tvTodayChange = tvTodayChange;
    this.tvTodayChangePercentage = tvTodayChangePercentage;
  }

  //getters

  public String getExposureTitle() {
    // Returns whatever the subclass setter last stored, with no default applied.
    return mExposureTitle;
  }


  public String getExposureDescription() {
    return mExposureDescription;
  }
  /**
   * The subclass stores the value and marks it for the next binding pass.
   */
  public abstract void setExposureTitle(@Nullable String Exposure);

  public abstract void setExposureDescription(@Nullable String Exposure);

  @NonNull
  public static FragmentAssetHomeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root's layout params are not built for any container, and the
    // caller must attach the returned root.
    return (FragmentAssetHomeSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_asset_home_summary, null, false, component);
  }

  @NonNull
  public static FragmentAssetHomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false still lets the root's layout params be built for that
    // parent without adding it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentAssetHomeSummaryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_asset_home_summary, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAssetHomeSummaryBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, which must still carry the layout's
    // binding tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built; the cast holds only for views of this
    // layout.
    return (FragmentAssetHomeSummaryBinding)bind(component, view, R.layout.fragment_asset_home_summary);
  }
}
