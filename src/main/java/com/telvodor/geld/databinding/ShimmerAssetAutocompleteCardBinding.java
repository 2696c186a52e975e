/*
 * Binds the placeholder layout for an asset autocomplete card: a name line, three description
 * texts separated by two divider images, and a border view, all under a LinearLayout root. Both
 * inflate overloads end in bind, which resolves the seven views in a fixed order and stops at the
 * first absent one, so an instance exists only when all seven were found. Fields are final and set
 * once in the private constructor, and the root is reachable only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class ShimmerAssetAutocompleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetAutocompleteCardTvDesc1;

  @NonNull
  public final TextView assetAutocompleteCardTvDesc2;

  @NonNull
  public final TextView assetAutocompleteCardTvDesc3;

  @NonNull
  public final ImageView assetAutocompleteCardTvDescDivider1;

  @NonNull
  public final ImageView assetAutocompleteCardTvDescDivider2;

  @NonNull
  public final TextView assetAutocompleteCardTvName;

  /**
   * Typed as plain View, so the layout may use any view class for this border without the lookup
   * failing on type.
   */
  @NonNull
  public final View borderTransaction;

  private ShimmerAssetAutocompleteCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetAutocompleteCardTvDesc1,
      @NonNull TextView assetAutocompleteCardTvDesc2,
      @NonNull TextView assetAutocompleteCardTvDesc3,
      @NonNull ImageView assetAutocompleteCardTvDescDivider1,
      @NonNull ImageView assetAutocompleteCardTvDescDivider2,
      @NonNull TextView assetAutocompleteCardTvName, @NonNull View borderTransaction) {
    this.rootView = rootView;
    this.assetAutocompleteCardTvDesc1 = assetAutocompleteCardTvDesc1;
    this.assetAutocompleteCardTvDesc2 = assetAutocompleteCardTvDesc2;
    this.assetAutocompleteCardTvDesc3 = assetAutocompleteCardTvDesc3;
    this.assetAutocompleteCardTvDescDivider1 = assetAutocompleteCardTvDescDivider1;
    this.assetAutocompleteCardTvDescDivider2 = assetAutocompleteCardTvDescDivider2;
    this.assetAutocompleteCardTvName = assetAutocompleteCardTvName;
    this.borderTransaction = borderTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAssetAutocompleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the root detached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAssetAutocompleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the card root itself and not the
    // parent; attaching happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.shimmer_asset_autocomplete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAssetAutocompleteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one, starting with desc1.
      id = R.id.asset_autocomplete_card_tv_desc1;
      TextView assetAutocompleteCardTvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (assetAutocompleteCardTvDesc1 == null) {
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc2;
      TextView assetAutocompleteCardTvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (assetAutocompleteCardTvDesc2 == null) {
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc3;
      TextView assetAutocompleteCardTvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (assetAutocompleteCardTvDesc3 == null) {
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc_divider1;
      ImageView assetAutocompleteCardTvDescDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (assetAutocompleteCardTvDescDivider1 == null) {
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc_divider2;
      ImageView assetAutocompleteCardTvDescDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (assetAutocompleteCardTvDescDivider2 == null) {
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_name;
      TextView assetAutocompleteCardTvName = ViewBindings.findChildViewById(rootView, id);
      if (assetAutocompleteCardTvName == null) {
        break missingId;
      }

      id = R.id.border_transaction;
      // Being the last check, passing it means all seven views were found and the constructor
      // below receives no nulls.
      View borderTransaction = ViewBindings.findChildViewById(rootView, id);
      if (borderTransaction == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ShimmerAssetAutocompleteCardBinding((LinearLayout) rootView,
          assetAutocompleteCardTvDesc1, assetAutocompleteCardTvDesc2, assetAutocompleteCardTvDesc3,
          assetAutocompleteCardTvDescDivider1, assetAutocompleteCardTvDescDivider2,
          assetAutocompleteCardTvName, borderTransaction);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
