/*
 * Data-binding base type for the mutual fund statistics layout, holding typed fields for two
 * vertical guidelines, the llAum row with tvAum and tvAumTitle, and tvTitle. Its static inflate
 * and bind methods each end in ViewDataBinding's inflateInternal or bind with
 * R.layout.asset_overview_mutual_fund_statistics. They pass DataBindingUtil's default component
 * unless the caller gives one. Being abstract, it is obtained only through those methods, which
 * create the concrete subclass.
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

public abstract class AssetOverviewMutualFundStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final LinearLayout llAum;

  @NonNull
  public final TextView tvAum;

  @NonNull
  public final TextView tvAumTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views already cast; the fields are final, so they keep these views
   * for the binding's lifetime.
   */
  protected AssetOverviewMutualFundStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineVertical33, Guideline guidelineVertical66,
      LinearLayout llAum, TextView tvAum, TextView tvAumTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.llAum = llAum;
    this.tvAum = tvAum;
    this.tvAumTitle = tvAumTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AssetOverviewMutualFundStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form is deprecated, so new callers
    // use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetOverviewMutualFundStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssetOverviewMutualFundStatisticsBinding>inflateInternal(inflater, R.layout.asset_overview_mutual_fund_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static AssetOverviewMutualFundStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetOverviewMutualFundStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<AssetOverviewMutualFundStatisticsBinding>inflateInternal(inflater, R.layout.asset_overview_mutual_fund_statistics, null, false, component);
  }

  @NonNull
  public static AssetOverviewMutualFundStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetOverviewMutualFundStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the result is cast to
    // this type.
    return (AssetOverviewMutualFundStatisticsBinding)bind(component, view, R.layout.asset_overview_mutual_fund_statistics);
  }
}
