/*
 * Gives typed, direct access to the views of the pending-transaction card layout: a CardView,
 * three ImageView action icons and six TextViews. Both inflate overloads inflate the layout and
 * pass the result to bind. bind finds each required child by ID and builds an instance only when
 * all ten are present, so a binding never holds a missing view. The constructor is private, so
 * bind is the only path to an instance in this class, and getRoot returns the root that bind cast
 * to LinearLayout.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class PendingTransactionCardBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind; callers reach it through getRoot, for example
   * to add it to a container when inflating without a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAverageCost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnits;

  private PendingTransactionCardBinding(@NonNull LinearLayout rootView, @NonNull CardView assetCard,
      @NonNull ImageView ivApprove, @NonNull ImageView ivCancel, @NonNull ImageView ivEdit,
      @NonNull TextView tvAmount, @NonNull TextView tvAverageCost, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvUnits) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.ivApprove = ivApprove;
    this.ivCancel = ivCancel;
    this.ivEdit = ivEdit;
    this.tvAmount = tvAmount;
    this.tvAverageCost = tvAverageCost;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout parameters are not resolved against a container and
    // nothing is attached, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved; attaching is always
    // false here, because LayoutInflater would otherwise return the parent rather than the card
    // root that bind needs.
    View root = inflater.inflate(R.layout.pending_transaction_card, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingTransactionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id set to the first child
    // not found. The lookups run in field order and stop at the first failure: if asset_card is
    // found but iv_approve is not, id holds R.id.iv_approve when the exception is built.
    missingId: {
      id = R.id.asset_card;
      // A null result here means the layout has no descendant with this ID, or the view with that
      // ID is not a CardView-compatible match, and it sends control to the error path.
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.iv_approve;
      ImageView ivApprove = ViewBindings.findChildViewById(rootView, id);
      if (ivApprove == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_average_cost;
      TextView tvAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCost == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded; the cast needs the layout's root
      // to be a LinearLayout and otherwise throws ClassCastException.
      return new PendingTransactionCardBinding((LinearLayout) rootView, assetCard, ivApprove,
          ivCancel, ivEdit, tvAmount, tvAverageCost, tvDate, tvDescription, tvName, tvUnits);
    }
    // Turns the numeric ID into its resource name so the message names the missing view;
    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
