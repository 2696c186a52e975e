/*
 * Gives typed access to the market_watch_card layout: its root card, four text views and a plain
 * view used for the change colour. inflate builds the tree and passes it to bind, which looks up
 * each child by id and either returns the binding or throws with the name of the first missing id.
 * Unlike the other fields, assetCard is not looked up. It is the root cast to MaterialCardView, so
 * assetCard and getRoot() return the same object.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public final class MarketWatchCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView assetCard;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTicker;

  @NonNull
  public final View viewChangeColour;

  private MarketWatchCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView assetCard, @NonNull TextView tvChange,
      @NonNull TextView tvChangePercentage, @NonNull TextView tvPrice, @NonNull TextView tvTicker,
      @NonNull View viewChangeColour) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvPrice = tvPrice;
    this.tvTicker = tvTicker;
    this.viewChangeColour = viewChangeColour;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketWatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketWatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and, when asked, added afterwards; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_watch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketWatchCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The card is the root itself, so it needs no lookup or null check. If the root is not a
      // MaterialCardView, this cast throws a ClassCastException before any child is searched.
      MaterialCardView assetCard = (MaterialCardView) rootView;

      // Children are checked in this order, and only the first missing one is reported; for
      // example, if both tv_change and tv_price are absent, the message names tv_change.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticker;
      TextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      // The field is a plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.view_change_colour;
      View viewChangeColour = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeColour == null) {
        break missingId;
      }

      return new MarketWatchCardBinding((MaterialCardView) rootView, assetCard, tvChange,
          tvChangePercentage, tvPrice, tvTicker, viewChangeColour);
    }
    // The id left by the last assignment before the break is the one named in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
