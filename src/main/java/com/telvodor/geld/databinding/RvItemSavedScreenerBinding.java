/*
 * Inflates or wraps the saved-screener list row and exposes its card, delete icon, nested filter
 * list and title as typed fields. Both inflate overloads lead into bind. bind looks up each child
 * by resource ID and either builds the binding or throws, naming the first missing view. The root
 * must be a LinearLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;

public final class RvItemSavedScreenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvSavedScreenFilters;

  @NonNull
  public final TextView tvTitle;

  private RvItemSavedScreenerBinding(@NonNull LinearLayout rootView, @NonNull CardView assetCard,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvSavedScreenFilters,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.ivDelete = ivDelete;
    this.rvSavedScreenFilters = rvSavedScreenFilters;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSavedScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSavedScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by hand afterwards, so the
    // returned root is the row itself and not the parent. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_saved_screener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSavedScreenerBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // Each lookup sets missingId before its null test, so a break leaves the name of the view that
    // failed. Reaching the return means all four views were found.
    missingId: {
      missingId = "assetCard";
      CardView assetCard = rootView.findViewById(R.id.asset_card);
      if (assetCard == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_empty_logo);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "rvSavedScreenFilters";
      RecyclerView rvSavedScreenFilters = rootView.findViewById(R.id.search_mag_icon);
      if (rvSavedScreenFilters == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_weight);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new RvItemSavedScreenerBinding((LinearLayout) rootView, assetCard, ivDelete,
          rvSavedScreenFilters, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
