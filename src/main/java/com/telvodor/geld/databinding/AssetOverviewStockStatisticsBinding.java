/*
 * Declares typed handles for the views of the stock statistics layout, plus the static entry
 * points that create a binding for it or attach one. The fields are final and set once by the
 * protected constructor, which a subclass calls with views it has already located; callers then
 * read the fields directly. Each inflate or bind overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(). The twins delegate to
 * ViewDataBinding with the asset_overview_stock_statistics layout id and cast the result to this
 * type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class AssetOverviewStockStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final LinearLayout llDivYield;

  @NonNull
  public final LinearLayout llMarketCap;

  @NonNull
  public final LinearLayout llPb;

  @NonNull
  public final LinearLayout llPe;

  @NonNull
  public final LinearLayout llPs;

  @NonNull
  public final TextView tvDivYield;

  @NonNull
  public final TextView tvMarketCap;

  @NonNull
  public final TextView tvMarketCapTitle;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvPe;

  @NonNull
  public final TextView tvPeTitle;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final View viewBorder1;

  @NonNull
  public final View viewBorder2;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The other arguments
   * are stored exactly as given, so a subclass must pass the views in this parameter order.
   */
  protected AssetOverviewStockStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineVertical50, LinearLayout llDivYield,
      LinearLayout llMarketCap, LinearLayout llPb, LinearLayout llPe, LinearLayout llPs,
      TextView tvDivYield, TextView tvMarketCap, TextView tvMarketCapTitle, TextView tvPb,
      TextView tvPe, TextView tvPeTitle, TextView tvPs, View viewBorder1, View viewBorder2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical50 = guidelineVertical50;
    this.llDivYield = llDivYield;
    this.llMarketCap = llMarketCap;
    this.llPb = llPb;
    this.llPe = llPe;
    this.llPs = llPs;
    this.tvDivYield = tvDivYield;
    this.tvMarketCap = tvMarketCap;
    this.tvMarketCapTitle = tvMarketCapTitle;
    this.tvPb = tvPb;
    this.tvPe = tvPe;
    this.tvPeTitle = tvPeTitle;
    this.tvPs = tvPs;
    this.viewBorder1 = viewBorder1;
    this.viewBorder2 = viewBorder2;
  }

  @NonNull
  public static AssetOverviewStockStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and attachToRoot false to the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetOverviewStockStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not attach the view and does not resolve its layout
    // parameters against a container.
    return (AssetOverviewStockStatisticsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.asset_overview_stock_statistics, null, false, component);
  }

  @NonNull
  public static AssetOverviewStockStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetOverviewStockStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetOverviewStockStatisticsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.asset_overview_stock_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static AssetOverviewStockStatisticsBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetOverviewStockStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The unqualified bind here resolves to ViewDataBinding's three-argument static method,
    // because neither overload above takes three arguments.
    return (AssetOverviewStockStatisticsBinding)bind(component, view, R.layout.asset_overview_stock_statistics);
  }
}
