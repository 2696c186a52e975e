/*
 * Binds one past-holdings card. It inflates the card layout or takes an existing card view, looks
 * up ten child views by ID in a fixed order, and stores them as final fields alongside the
 * MaterialCardView root returned by getRoot. Both inflate paths finish in bind. The first child
 * that cannot be found stops binding with a NullPointerException naming its resource ID, so a
 * partly filled binding is never returned.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public final class RvEntryAssetPastHoldingsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This field is typed only as View, so bind accepts whatever view carries this ID, and callers
   * get no widget-specific methods on it.
   */
  @NonNull
  public final View borderStart;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private RvEntryAssetPastHoldingsBinding(@NonNull MaterialCardView rootView,
      @NonNull View borderStart, @NonNull ImageView iv, @NonNull ImageView iv2,
      @NonNull TextView tvAssetName, @NonNull TextView tvChange,
      @NonNull TextView tvChangePercentage, @NonNull TextView tvDash,
      @NonNull TextView tvDescription, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.borderStart = borderStart;
    this.iv = iv;
    this.iv2 = iv2;
    this.tvAssetName = tvAssetName;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvDash = tvDash;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEntryAssetPastHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout attributes are not resolved against a container and
    // the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEntryAssetPastHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so the call returns the card itself, with the parent used
    // only for layout parameters. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.rv_entry_asset_past_holdings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEntryAssetPastHoldingsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break from this block leaves id holding the absent
    // view. For example, it holds tv_dash when only that view is missing from the layout.
    missingId: {
      id = R.id.border_start;
      View borderStart = ViewBindings.findChildViewById(rootView, id);
      if (borderStart == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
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

      id = R.id.tv_dash;
      TextView tvDash = ViewBindings.findChildViewById(rootView, id);
      if (tvDash == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires the card layout's top element to be a MaterialCardView. Any other root
      // fails with ClassCastException, even after all ten children were found.
      return new RvEntryAssetPastHoldingsBinding((MaterialCardView) rootView, borderStart, iv, iv2,
          tvAssetName, tvChange, tvChangePercentage, tvDash, tvDescription, tvEndDate, tvStartDate);
    }
    // getResourceName turns the missing numeric ID into its package-qualified name for the
    // message. It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
