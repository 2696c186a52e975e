/*
 * Holds direct references to the eleven child views of a transaction row plus its ConstraintLayout
 * root. inflate builds the layout and hands the root to bind, which looks up each required child
 * by id in a fixed order and stops at the first one absent. There is no variable or rebinding
 * state; callers set view contents through the public fields.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public final class RvItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final MaterialCardView cvBuy;

  @NonNull
  public final MaterialCardView cvSell;

  @NonNull
  public final MaterialCardView cvTag;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnits;

  /**
   * Called only from bind, after every view has been found.
   */
  private RvItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull MaterialCardView cvBuy, @NonNull MaterialCardView cvSell,
      @NonNull MaterialCardView cvTag, @NonNull ImageView ivBuy, @NonNull TextView tvBuy,
      @NonNull TextView tvChange, @NonNull TextView tvDate, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull TextView tvUnits) {
    this.rootView = rootView;
    this.border = border;
    this.cvBuy = cvBuy;
    this.cvSell = cvSell;
    this.cvTag = cvTag;
    this.ivBuy = ivBuy;
    this.tvBuy = tvBuy;
    this.tvChange = tvChange;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned view stands alone until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterward keeps the inflated layout as the root
    // passed to bind; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.rv_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTransactionBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping construction;
    // reaching the return means all eleven views exist.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cv_buy;
      MaterialCardView cvBuy = ViewBindings.findChildViewById(rootView, id);
      if (cvBuy == null) {
        break missingId;
      }

      id = R.id.cv_sell;
      MaterialCardView cvSell = ViewBindings.findChildViewById(rootView, id);
      if (cvSell == null) {
        break missingId;
      }

      id = R.id.cv_tag;
      MaterialCardView cvTag = ViewBindings.findChildViewById(rootView, id);
      if (cvTag == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RvItemTransactionBinding((ConstraintLayout) rootView, border, cvBuy, cvSell, cvTag,
          ivBuy, tvBuy, tvChange, tvDate, tvPrice, tvTag, tvUnits);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
