/*
 * Wraps the price-alert card layout so callers get its name, price, target price, timestamp and
 * last-price row as typed fields instead of repeated view lookups. The inflate overloads build the
 * layout and hand the new root to bind. bind resolves each child by id and fails fast with the
 * missing view's resource name. The card root is exposed both through getRoot and as assetCard.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class CvPriceAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final LinearLayout llLtp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvTimestamp;

  private CvPriceAlertBinding(@NonNull CardView rootView, @NonNull CardView assetCard,
      @NonNull LinearLayout llLtp, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTargetPrice, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.llLtp = llLtp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attaching is a separate step.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cv_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPriceAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root must itself be a CardView, or this cast throws ClassCastException before any
      // child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.ll_ltp;
      LinearLayout llLtp = ViewBindings.findChildViewById(rootView, id);
      if (llLtp == null) {
        // Leaving the labelled block skips the constructor and reaches the throw with id still
        // set, so a missing tv_price reports the name of R.id.tv_price. Only the first missing
        // view in this order is reported.
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_target_price;
      TextView tvTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new CvPriceAlertBinding((CardView) rootView, cardView, llLtp, tvName, tvPrice,
          tvTargetPrice, tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
