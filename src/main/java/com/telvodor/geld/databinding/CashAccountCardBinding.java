/*
 * Holds typed references to the eight id-bearing child views of the cash_account_card layout,
 * whose root is a LinearLayout, so callers can set an account's name, balance, last-updated text
 * and icon without repeated lookups. Both inflate overloads end in bind, which resolves the
 * children in declaration order and constructs the holder only once every one is found. If a
 * lookup returns null the search stops at that id and a NullPointerException names that resource;
 * later ids are not checked, so the message reports only the first gap.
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

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public final class CashAccountCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card nested inside the root; the root itself is reached only through getRoot.
   */
  @NonNull
  public final CardView assetCard;

  @NonNull
  public final MaterialCardView cvLinked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvName;

  private CashAccountCardBinding(@NonNull LinearLayout rootView, @NonNull CardView assetCard,
      @NonNull MaterialCardView cvLinked, @NonNull ImageView ivIcon, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llSeparator, @NonNull TextView tvBalance,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.cvLinked = cvLinked;
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.llSeparator = llSeparator;
    this.tvBalance = tvBalance;
    this.tvLastUpdated = tvLastUpdated;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated card gets no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cash_account_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAccountCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step records its id before its lookup, so when a break leaves the block the id names
    // exactly the view that failed: if tv_balance is absent the message names tv_balance even
    // though the five earlier views were found.
    missingId: {
      id = R.id.asset_card;
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.cv_linked;
      MaterialCardView cvLinked = ViewBindings.findChildViewById(rootView, id);
      if (cvLinked == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_separator;
      LinearLayout llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new CashAccountCardBinding((LinearLayout) rootView, assetCard, cvLinked, ivIcon,
          llIcon, llSeparator, tvBalance, tvLastUpdated, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
