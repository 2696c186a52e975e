/*
 * Declares the view references for the detailed asset home card placeholder on top of the data
 * binding base class, leaving the binding work to a concrete subclass. Each inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id, passing either a caller-given component or DataBindingUtil.getDefaultComponent(). The data
 * binding runtime then creates the subclass matched to the layout, which fills the fields through
 * the protected constructor. Fields hold the card, its name, price and description texts, two
 * vertical guidelines, and a container plus text for each figure: investment, units, average cost,
 * current value, change and one day change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class ShimmerAssetHomeCardDetailedBinding extends ViewDataBinding {
  @NonNull
  public final CardView assetCard;

  @NonNull
  public final TextView assetCardTvAssetName;

  @NonNull
  public final TextView assetCardTvDescription;

  @NonNull
  public final TextView assetCardTvPrice;

  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final LinearLayout llAssetCard;

  @NonNull
  public final LinearLayout llAverageCost;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llCurrentValue;

  @NonNull
  public final LinearLayout llInvestment;

  @NonNull
  public final ConstraintLayout llNamePrice;

  @NonNull
  public final LinearLayout llOneDayChange;

  @NonNull
  public final LinearLayout llUnits;

  @NonNull
  public final TextView tvAverageCost;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvOneDayChange;

  @NonNull
  public final TextView tvOneDayChangePercentage;

  @NonNull
  public final TextView tvUnits;

  /**
   * _localFieldCount goes to the base class unchanged; the view arguments arrive in the same order
   * as the field assignments below.
   */
  protected ShimmerAssetHomeCardDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView assetCard, TextView assetCardTvAssetName,
      TextView assetCardTvDescription, TextView assetCardTvPrice, Guideline guidelineVertical33,
      Guideline guidelineVertical66, LinearLayout llAssetCard, LinearLayout llAverageCost,
      LinearLayout llChange, LinearLayout llCurrentValue, LinearLayout llInvestment,
      ConstraintLayout llNamePrice, LinearLayout llOneDayChange, LinearLayout llUnits,
      TextView tvAverageCost, TextView tvChange, TextView tvChangePercentage,
      TextView tvCurrentValue, TextView tvInvestment, TextView tvOneDayChange,
      TextView tvOneDayChangePercentage, TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetCard = assetCard;
    this.assetCardTvAssetName = assetCardTvAssetName;
    this.assetCardTvDescription = assetCardTvDescription;
    this.assetCardTvPrice = assetCardTvPrice;
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.llAssetCard = llAssetCard;
    this.llAverageCost = llAverageCost;
    this.llChange = llChange;
    this.llCurrentValue = llCurrentValue;
    this.llInvestment = llInvestment;
    this.llNamePrice = llNamePrice;
    this.llOneDayChange = llOneDayChange;
    this.llUnits = llUnits;
    this.tvAverageCost = tvAverageCost;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvCurrentValue = tvCurrentValue;
    this.tvInvestment = tvInvestment;
    this.tvOneDayChange = tvOneDayChange;
    this.tvOneDayChangePercentage = tvOneDayChangePercentage;
    this.tvUnits = tvUnits;
  }

  /**
   * Uses the default binding component, so the result matches the deprecated overload below called
   * with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ShimmerAssetHomeCardDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerAssetHomeCardDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot asks and returns the binding
    // made for the inflated view, cast to this type.
    return ViewDataBinding.<ShimmerAssetHomeCardDetailedBinding>inflateInternal(inflater, R.layout.shimmer_asset_home_card_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerAssetHomeCardDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerAssetHomeCardDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view carries no parent layout
    // params.
    return ViewDataBinding.<ShimmerAssetHomeCardDetailedBinding>inflateInternal(inflater, R.layout.shimmer_asset_home_card_detailed, null, false, component);
  }

  @NonNull
  public static ShimmerAssetHomeCardDetailedBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; the view must come from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerAssetHomeCardDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the given view; the cast holds
    // because the runtime maps this layout to a subclass of this type.
    return (ShimmerAssetHomeCardDetailedBinding)bind(component, view, R.layout.shimmer_asset_home_card_detailed);
  }
}
