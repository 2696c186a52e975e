/*
 * Declares the typed handle for the asset home row layout under Android data binding. It holds
 * thirteen views that have IDs, plus four bindable variables: a portfolio list, a selected option,
 * a title and a title image. The setters are abstract and the fields protected, so a concrete
 * subclass decides what a change does; the getters just return the stored value. Every inflate and
 * bind overload funnels into ViewDataBinding with this row's layout resource, using the default
 * binding component unless one is passed.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class RvAssetHomeEntryBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvChange;

  @NonNull
  public final TextView tvAverageCost;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvChangeV2;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameV2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTodayChange;

  @NonNull
  public final TextView tvTodayChangePercentage;

  @NonNull
  public final TextView tvUnits;

  /**
   * These fields hold the last values passed to the setters. They start null, or zero for
   * mSelectedOption, until a setter runs.
   */
  @Bindable
  protected List<Portfolio> mPortfolios;

  @Bindable
  protected int mSelectedOption;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The view
   * arguments must arrive in exactly this parameter order, since each is stored by position.
   */
  protected RvAssetHomeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvChange, TextView tvAverageCost, TextView tvChange,
      TextView tvChangePercentage, TextView tvChangeV2, TextView tvCurrentValue,
      TextView tvInvestment, TextView tvName, TextView tvNameV2, TextView tvPrice,
      TextView tvTodayChange, TextView tvTodayChangePercentage, TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChange = cvChange;
    this.tvAverageCost = tvAverageCost;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvChangeV2 = tvChangeV2;
    this.tvCurrentValue = tvCurrentValue;
    this.tvInvestment = tvInvestment;
    this.tvName = tvName;
    this.tvNameV2 = tvNameV2;
    this.tvPrice = tvPrice;
    this.tvTodayChange = tvTodayChange;
    this.tvTodayChangePercentage = tvTodayChangePercentage;
    this.tvUnits = tvUnits;
  }

  public abstract void setPortfolios(@Nullable List<Portfolio> Portfolios);

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setSelectedOption(int SelectedOption);

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleImage(@Nullable Drawable TitleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @NonNull
  public static RvAssetHomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil, which is
    // null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvAssetHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAssetHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for that layout
    // resource. The result type therefore depends on R.layout.rv_asset_home_entry, not on this
    // class.
    return ViewDataBinding.<RvAssetHomeEntryBinding>inflateInternal(inflater, R.layout.rv_asset_home_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvAssetHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvAssetHomeEntryBinding>inflateInternal(inflater, R.layout.rv_asset_home_entry, null, false, component);
  }

  @NonNull
  public static RvAssetHomeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAssetHomeEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this row's layout resource so that a binding for that layout is built over the given
    // view.
    return (RvAssetHomeEntryBinding)bind(component, view, R.layout.rv_asset_home_entry);
  }
}
