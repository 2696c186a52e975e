/*
 * Binds the detailed asset card layout, rooted at a LinearLayout, to typed fields for its card
 * view, name and price texts, two vertical guidelines, the row containers and their value and
 * title texts. inflate creates the layout from R.layout.asset_home_card_detailed and hands the
 * root to bind. bind finds each of the 25 required descendants by id, stops at the first absent
 * one, and builds the instance through the private constructor only when all are present. No field
 * is null on a returned binding, and the fields are final, so a binding stays tied to the views it
 * was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class AssetHomeCardDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView found by asset_card among the root's descendants; it is not the root itself.
   */
  @NonNull
  public final CardView assetCard;

  @NonNull
  public final TextView assetCardTvAssetName;

  @NonNull
  public final TextView assetCardTvDescription;

  @NonNull
  public final TextView assetCardTvPrice;

  /**
   * Guidelines are looked up like any other view, so they must keep their ids in the layout even
   * though they draw nothing; removing one makes bind throw.
   */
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

  /**
   * Typed ConstraintLayout while the other ll fields are LinearLayout; the lookup assigns straight
   * to this type, so changing the view's class in the layout means changing it here too.
   */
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
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvOneDayChange;

  @NonNull
  public final TextView tvOneDayChangePercentage;

  @NonNull
  public final TextView tvPriceTimestamp;

  @NonNull
  public final TextView tvReturnMessage;

  @NonNull
  public final TextView tvUnits;

  /**
   * Private and positional: with 26 parameters, mostly TextView or LinearLayout, the compiler
   * cannot catch two swapped arguments, so keep this order in step with the call at the end of
   * bind.
   */
  private AssetHomeCardDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView assetCard, @NonNull TextView assetCardTvAssetName,
      @NonNull TextView assetCardTvDescription, @NonNull TextView assetCardTvPrice,
      @NonNull Guideline guidelineVertical33, @NonNull Guideline guidelineVertical66,
      @NonNull LinearLayout llAssetCard, @NonNull LinearLayout llAverageCost,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llCurrentValue,
      @NonNull LinearLayout llInvestment, @NonNull ConstraintLayout llNamePrice,
      @NonNull LinearLayout llOneDayChange, @NonNull LinearLayout llUnits,
      @NonNull TextView tvAverageCost, @NonNull TextView tvChange,
      @NonNull TextView tvChangePercentage, @NonNull TextView tvChangeTitle,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvInvestment,
      @NonNull TextView tvOneDayChange, @NonNull TextView tvOneDayChangePercentage,
      @NonNull TextView tvPriceTimestamp, @NonNull TextView tvReturnMessage,
      @NonNull TextView tvUnits) {
    this.rootView = rootView;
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
    this.tvChangeTitle = tvChangeTitle;
    this.tvCurrentValue = tvCurrentValue;
    this.tvInvestment = tvInvestment;
    this.tvOneDayChange = tvOneDayChange;
    this.tvOneDayChangePercentage = tvOneDayChangePercentage;
    this.tvPriceTimestamp = tvPriceTimestamp;
    this.tvReturnMessage = tvReturnMessage;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the view inflate created when the
    // binding came from inflate.
    return rootView;
  }

  @NonNull
  public static AssetHomeCardDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetHomeCardDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater uses parent only to build
    // layout params; the add happens below, where a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.asset_home_card_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetHomeCardDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.asset_card;
      // findChildViewById is generic, so the result is cast to CardView at this assignment; a view
      // of another class under this id throws ClassCastException instead of taking the
      // missing-view path.
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so at the break id holds the view that was not
      // found; e.g. if tv_change and tv_units are both absent, the block exits at tv_change and
      // tv_units is never looked up.
      id = R.id.asset_card_tv_asset_name;
      TextView assetCardTvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (assetCardTvAssetName == null) {
        break missingId;
      }

      id = R.id.asset_card_tv_description;
      TextView assetCardTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (assetCardTvDescription == null) {
        break missingId;
      }

      id = R.id.asset_card_tv_price;
      TextView assetCardTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (assetCardTvPrice == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_33;
      Guideline guidelineVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical33 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_66;
      Guideline guidelineVertical66 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical66 == null) {
        break missingId;
      }

      id = R.id.ll_asset_card;
      LinearLayout llAssetCard = ViewBindings.findChildViewById(rootView, id);
      if (llAssetCard == null) {
        break missingId;
      }

      id = R.id.ll_average_cost;
      LinearLayout llAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (llAverageCost == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_current_value;
      LinearLayout llCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentValue == null) {
        break missingId;
      }

      id = R.id.ll_investment;
      LinearLayout llInvestment = ViewBindings.findChildViewById(rootView, id);
      if (llInvestment == null) {
        break missingId;
      }

      // Same generic cast as above, here to ConstraintLayout.
      id = R.id.ll_name_price;
      ConstraintLayout llNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (llNamePrice == null) {
        break missingId;
      }

      id = R.id.ll_one_day_change;
      LinearLayout llOneDayChange = ViewBindings.findChildViewById(rootView, id);
      if (llOneDayChange == null) {
        break missingId;
      }

      id = R.id.ll_units;
      LinearLayout llUnits = ViewBindings.findChildViewById(rootView, id);
      if (llUnits == null) {
        break missingId;
      }

      id = R.id.tv_average_cost;
      TextView tvAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCost == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_percentage;
      TextView tvChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentage == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_one_day_change;
      TextView tvOneDayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayChange == null) {
        break missingId;
      }

      id = R.id.tv_one_day_change_percentage;
      TextView tvOneDayChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayChangePercentage == null) {
        break missingId;
      }

      id = R.id.tv_price_timestamp;
      TextView tvPriceTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_return_message;
      TextView tvReturnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMessage == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast also requires the layout root to be a
      // LinearLayout.
      return new AssetHomeCardDetailedBinding((LinearLayout) rootView, assetCard,
          assetCardTvAssetName, assetCardTvDescription, assetCardTvPrice, guidelineVertical33,
          guidelineVertical66, llAssetCard, llAverageCost, llChange, llCurrentValue, llInvestment,
          llNamePrice, llOneDayChange, llUnits, tvAverageCost, tvChange, tvChangePercentage,
          tvChangeTitle, tvCurrentValue, tvInvestment, tvOneDayChange, tvOneDayChangePercentage,
          tvPriceTimestamp, tvReturnMessage, tvUnits);
    }
    // Gives the full name for the message, e.g. "com.telvodor.geld:id/tv_units".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id makes bind, and through it both inflate overloads, throw instead of returning
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
