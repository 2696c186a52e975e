/*
 * Binds the asset_card layout and keeps references to its sixteen child views. These are a
 * CardView, three LinearLayouts and a ConstraintLayout used as containers, eleven TextViews, and a
 * plain View. The two inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by resource ID in a fixed order and constructs the binding only when none is missing.
 * The first missing child ends binding with a NullPointerException whose message is the field
 * name. Fields are public and final, set once in the private constructor, so a binding always
 * refers to the views of the tree it was bound from.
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
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;

public final class AssetCardBinding implements ViewBinding {
  /**
   * getRoot returns this view. llAssetCard is located separately, by its own ID, through
   * findViewById.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final TextView assetCardTvAssetName;

  @NonNull
  public final TextView assetCardTvDescription;

  @NonNull
  public final TextView assetCardTvDown;

  @NonNull
  public final TextView assetCardTvPortfolioWeight;

  @NonNull
  public final TextView assetCardTvPrice;

  @NonNull
  public final TextView assetCardTvUp;

  @NonNull
  public final LinearLayout llAssetCard;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final ConstraintLayout llNamePrice;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final TextView tvAverageCost;

  @NonNull
  public final TextView tvAverageCostTitle;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvUnits;

  /**
   * Held as a plain View, so bind accepts any view type registered under view_separator.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Reachable only from bind, so every argument has already been checked to be non-null.
   */
  private AssetCardBinding(@NonNull LinearLayout rootView, @NonNull CardView assetCard,
      @NonNull TextView assetCardTvAssetName, @NonNull TextView assetCardTvDescription,
      @NonNull TextView assetCardTvDown, @NonNull TextView assetCardTvPortfolioWeight,
      @NonNull TextView assetCardTvPrice, @NonNull TextView assetCardTvUp,
      @NonNull LinearLayout llAssetCard, @NonNull LinearLayout llChange,
      @NonNull ConstraintLayout llNamePrice, @NonNull LinearLayout llSeparator,
      @NonNull TextView tvAverageCost, @NonNull TextView tvAverageCostTitle,
      @NonNull TextView tvChangePercentage, @NonNull TextView tvUnits, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.assetCardTvAssetName = assetCardTvAssetName;
    this.assetCardTvDescription = assetCardTvDescription;
    this.assetCardTvDown = assetCardTvDown;
    this.assetCardTvPortfolioWeight = assetCardTvPortfolioWeight;
    this.assetCardTvPrice = assetCardTvPrice;
    this.assetCardTvUp = assetCardTvUp;
    this.llAssetCard = llAssetCard;
    this.llChange = llChange;
    this.llNamePrice = llNamePrice;
    this.llSeparator = llSeparator;
    this.tvAverageCost = tvAverageCost;
    this.tvAverageCostTitle = tvAverageCostTitle;
    this.tvChangePercentage = tvChangePercentage;
    this.tvUnits = tvUnits;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attachment is never left to the
    // inflater, which keeps the single addView below as the only place the root joins the parent.
    View root = inflater.inflate(R.layout.asset_card, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.asset_card;
      // If ID asset_card resolves to a view that is not a CardView, this assignment throws
      // ClassCastException.
      CardView assetCard = rootView.findViewById(id);
      if (assetCard == null) {
        missingId = "assetCard";
        break missingId;
      }

      id = R.id.asset_card_tv_asset_name;
      TextView assetCardTvAssetName = rootView.findViewById(id);
      if (assetCardTvAssetName == null) {
        missingId = "assetCardTvAssetName";
        break missingId;
      }

      id = R.id.asset_card_tv_description;
      TextView assetCardTvDescription = rootView.findViewById(id);
      if (assetCardTvDescription == null) {
        missingId = "assetCardTvDescription";
        break missingId;
      }

      id = R.id.asset_card_tv_down;
      TextView assetCardTvDown = rootView.findViewById(id);
      if (assetCardTvDown == null) {
        missingId = "assetCardTvDown";
        break missingId;
      }

      id = R.id.asset_card_tv_portfolio_weight;
      TextView assetCardTvPortfolioWeight = rootView.findViewById(id);
      if (assetCardTvPortfolioWeight == null) {
        missingId = "assetCardTvPortfolioWeight";
        break missingId;
      }

      id = R.id.asset_card_tv_price;
      TextView assetCardTvPrice = rootView.findViewById(id);
      if (assetCardTvPrice == null) {
        missingId = "assetCardTvPrice";
        break missingId;
      }

      id = R.id.asset_card_tv_up;
      TextView assetCardTvUp = rootView.findViewById(id);
      if (assetCardTvUp == null) {
        missingId = "assetCardTvUp";
        break missingId;
      }

      id = R.id.ll_asset_card;
      LinearLayout llAssetCard = rootView.findViewById(id);
      if (llAssetCard == null) {
        missingId = "llAssetCard";
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        missingId = "llChange";
        break missingId;
      }

      id = R.id.ll_name_price;
      // Unlike llAssetCard, llChange and llSeparator, this container is typed as ConstraintLayout.
      // A LinearLayout under ll_name_price would fail the assignment with ClassCastException.
      ConstraintLayout llNamePrice = rootView.findViewById(id);
      if (llNamePrice == null) {
        missingId = "llNamePrice";
        break missingId;
      }

      id = R.id.ll_separator;
      LinearLayout llSeparator = rootView.findViewById(id);
      if (llSeparator == null) {
        missingId = "llSeparator";
        break missingId;
      }

      id = R.id.tv_average_cost;
      TextView tvAverageCost = rootView.findViewById(id);
      if (tvAverageCost == null) {
        missingId = "tvAverageCost";
        break missingId;
      }

      id = R.id.tv_average_cost_title;
      TextView tvAverageCostTitle = rootView.findViewById(id);
      if (tvAverageCostTitle == null) {
        missingId = "tvAverageCostTitle";
        break missingId;
      }

      id = R.id.tv_change_percentage;
      TextView tvChangePercentage = rootView.findViewById(id);
      if (tvChangePercentage == null) {
        missingId = "tvChangePercentage";
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = rootView.findViewById(id);
      if (tvUnits == null) {
        missingId = "tvUnits";
        break missingId;
      }

      id = R.id.view_separator;
      // The declared type is View, so no cast can fail for this lookup; only absence stops
      // binding.
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        missingId = "viewSeparator";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the lookup order.
      // Eleven of them are TextView, so swapping two would still compile and would silently
      // mislabel fields.
      return new AssetCardBinding((LinearLayout) rootView, assetCard, assetCardTvAssetName,
          assetCardTvDescription, assetCardTvDown, assetCardTvPortfolioWeight, assetCardTvPrice,
          assetCardTvUp, llAssetCard, llChange, llNamePrice, llSeparator, tvAverageCost,
          tvAverageCostTitle, tvChangePercentage, tvUnits, viewSeparator);
    }
    // Example: if both tv_units and view_separator are absent, the earlier checks pass, the
    // tv_units check breaks first, and the message ends in tvUnits.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
