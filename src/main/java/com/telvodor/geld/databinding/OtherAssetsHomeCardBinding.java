/*
 * Gives typed access to the other_assets_home_card layout. Its LinearLayout root contains a card
 * with an icon, name, price, cost and price-update-date labels, plus a separator row. inflate
 * builds the tree detached, adds it to the parent when asked, and passes it to bind. bind looks up
 * each of the ten children by id in a fixed order. It returns the binding only when all ten are
 * present; otherwise it throws a NullPointerException naming the first absent id. A binding's
 * fields are set once by the private constructor and refer to the views of one tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class OtherAssetsHomeCardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot(), which returns the LinearLayout
   * type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAssetCard;

  @NonNull
  public final ConstraintLayout llNamePrice;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUpdateDate;

  @NonNull
  public final View viewSeparator;

  private OtherAssetsHomeCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView assetCard, @NonNull ImageView ivIcon, @NonNull LinearLayout llAssetCard,
      @NonNull ConstraintLayout llNamePrice, @NonNull LinearLayout llSeparator,
      @NonNull TextView tvCost, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUpdateDate, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.ivIcon = ivIcon;
    this.llAssetCard = llAssetCard;
    this.llNamePrice = llNamePrice;
    this.llSeparator = llSeparator;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUpdateDate = tvPriceUpdateDate;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAssetsHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAssetsHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches and the view is added afterwards if requested; with attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.other_assets_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAssetsHomeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Every lookup records its id before searching, so a break reports exactly the view that was
    // missing. For example, a layout lacking tv_price makes id equal R.id.tv_price at the break,
    // and tv_price_update_date and view_separator are never searched.
    missingId: {
      // asset_card is found by search rather than taken from the root, so the card must be a
      // descendant of the LinearLayout root.
      id = R.id.asset_card;
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_asset_card;
      LinearLayout llAssetCard = ViewBindings.findChildViewById(rootView, id);
      if (llAssetCard == null) {
        break missingId;
      }

      id = R.id.ll_name_price;
      // The ll_name_price id names a ConstraintLayout; the field type follows the view class, not
      // the prefix.
      ConstraintLayout llNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (llNamePrice == null) {
        break missingId;
      }

      id = R.id.ll_separator;
      LinearLayout llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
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

      id = R.id.tv_price_update_date;
      TextView tvPriceUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUpdateDate == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // The separator is typed as a plain View, so any view class with this id satisfies the
      // lookup.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast, not searched, so bind requires a LinearLayout root and throws a
      // ClassCastException for any other type.
      return new OtherAssetsHomeCardBinding((LinearLayout) rootView, assetCard, ivIcon, llAssetCard,
          llNamePrice, llSeparator, tvCost, tvName, tvPrice, tvPriceUpdateDate, viewSeparator);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
