/*
 * Declares the data-binding type for the summary card layout, with typed fields for the CardView
 * and its title and value texts plus static inflate and bind entry points. Every entry point ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.asset_home_summary_card, and that
 * call creates the concrete subclass for this layout. The overloads without a component argument
 * pass DataBindingUtil's default component. The class is abstract, so callers get an instance only
 * through these methods.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class AssetHomeSummaryCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSummary;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvDayChange;

  @NonNull
  public final TextView tvDayChangePercentage;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvInvestmentTitle;

  @NonNull
  public final TextView tvOneDayChangeTitle;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvTotal;

  /**
   * Fields are filled from views the subclass has already extracted and cast; _localFieldCount is
   * the number of observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected AssetHomeSummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSummary, TextView tvChange, TextView tvChangePercentage, TextView tvChangeTitle,
      TextView tvDayChange, TextView tvDayChangePercentage, TextView tvInvestment,
      TextView tvInvestmentTitle, TextView tvOneDayChangeTitle, TextView tvReturnType,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSummary = cvSummary;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvChangeTitle = tvChangeTitle;
    this.tvDayChange = tvDayChange;
    this.tvDayChangePercentage = tvDayChangePercentage;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentTitle = tvInvestmentTitle;
    this.tvOneDayChangeTitle = tvOneDayChangeTitle;
    this.tvReturnType = tvReturnType;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static AssetHomeSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form is deprecated, so new callers
    // use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetHomeSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssetHomeSummaryCardBinding>inflateInternal(inflater, R.layout.asset_home_summary_card, root, attachToRoot, component);
  }

  @NonNull
  public static AssetHomeSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetHomeSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<AssetHomeSummaryCardBinding>inflateInternal(inflater, R.layout.asset_home_summary_card, null, false, component);
  }

  @NonNull
  public static AssetHomeSummaryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssetHomeSummaryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the result is cast to
    // this type.
    return (AssetHomeSummaryCardBinding)bind(component, view, R.layout.asset_home_summary_card);
  }
}
