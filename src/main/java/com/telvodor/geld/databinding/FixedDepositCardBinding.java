/*
 * Gives typed access to the fourteen required views of the fixed deposit card layout, under a
 * LinearLayout root: a CardView, three layout containers and ten text views. inflate builds the
 * view tree and hands it to bind, and bind can also take an existing tree. bind looks the views up
 * in a fixed order and throws a NullPointerException naming the first absent id, so a returned
 * instance never holds a null field.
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
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class FixedDepositCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final LinearLayout llChange;

  /**
   * Typed as ConstraintLayout, unlike llChange and llSeparator, which are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llNamePrice;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Private: bind is the only way in, and it calls this only after all fourteen lookups succeed.
   */
  private FixedDepositCardBinding(@NonNull LinearLayout rootView, @NonNull CardView assetCard,
      @NonNull LinearLayout llChange, @NonNull ConstraintLayout llNamePrice,
      @NonNull LinearLayout llSeparator, @NonNull TextView tvCircle,
      @NonNull TextView tvCurrentAmount, @NonNull TextView tvInterest,
      @NonNull TextView tvInterestTitle, @NonNull TextView tvInvestment,
      @NonNull TextView tvMaturityDate, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightTitle) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.llChange = llChange;
    this.llNamePrice = llNamePrice;
    this.llSeparator = llSeparator;
    this.tvCircle = tvCircle;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvInterest = tvInterest;
    this.tvInterestTitle = tvInterestTitle;
    this.tvInvestment = tvInvestment;
    this.tvMaturityDate = tvMaturityDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the top view of the card.
    return rootView;
  }

  @NonNull
  public static FixedDepositCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedDepositCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it. The add is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fixed_deposit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedDepositCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks follow this order, so when several views are absent the error names the earliest one
    // listed, for example asset_card before tv_name.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.asset_card;
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_name_price;
      // findChildViewById returns the type the variable asks for, so a view of another class under
      // ll_name_price fails here with ClassCastException.
      ConstraintLayout llNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (llNamePrice == null) {
        break missingId;
      }

      id = R.id.ll_separator;
      LinearLayout llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_current_amount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest_title;
      TextView tvInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_maturity_date;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FixedDepositCardBinding((LinearLayout) rootView, assetCard, llChange, llNamePrice,
          llSeparator, tvCircle, tvCurrentAmount, tvInterest, tvInterestTitle, tvInvestment,
          tvMaturityDate, tvName, tvStatus, tvWeight, tvWeightTitle);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
