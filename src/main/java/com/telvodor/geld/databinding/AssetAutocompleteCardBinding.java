/*
 * Wraps the asset_autocomplete_card layout so callers reach its nine child views through typed
 * final fields rather than repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by resource ID and calls the private constructor only when all
 * nine are present. A missing child ends binding with a NullPointerException that names the field,
 * so a returned binding never holds a null view.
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

import com.telvodor.geld.R;

public final class AssetAutocompleteCardBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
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

  @NonNull
  public final View borderTransaction;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivWatchList;

  /**
   * Private, so instances exist only after bind has checked every argument for null.
   */
  private AssetAutocompleteCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetAutocompleteCardTvDesc1, @NonNull TextView assetAutocompleteCardTvDesc2,
      @NonNull TextView assetAutocompleteCardTvDesc3,
      @NonNull ImageView assetAutocompleteCardTvDescDivider1,
      @NonNull ImageView assetAutocompleteCardTvDescDivider2,
      @NonNull TextView assetAutocompleteCardTvName, @NonNull View borderTransaction,
      @NonNull ImageView ivCurrency, @NonNull ImageView ivWatchList) {
    this.rootView = rootView;
    this.assetAutocompleteCardTvDesc1 = assetAutocompleteCardTvDesc1;
    this.assetAutocompleteCardTvDesc2 = assetAutocompleteCardTvDesc2;
    this.assetAutocompleteCardTvDesc3 = assetAutocompleteCardTvDesc3;
    this.assetAutocompleteCardTvDescDivider1 = assetAutocompleteCardTvDescDivider1;
    this.assetAutocompleteCardTvDescDivider2 = assetAutocompleteCardTvDescDivider2;
    this.assetAutocompleteCardTvName = assetAutocompleteCardTvName;
    this.borderTransaction = borderTransaction;
    this.ivCurrency = ivCurrency;
    this.ivWatchList = ivWatchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetAutocompleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetAutocompleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is always false here and is done below with addView, so the root is added at most once.
    View root = inflater.inflate(R.layout.asset_autocomplete_card, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetAutocompleteCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    String missingId;
    // A labeled block lets each failed lookup jump straight to the throw with missingId set. The
    // return at its end is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.asset_autocomplete_card_tv_desc1;
      // findViewById searches the root and its descendants. If a view with this ID is not a
      // TextView, this assignment throws ClassCastException instead of producing null.
      TextView assetAutocompleteCardTvDesc1 = rootView.findViewById(id);
      if (assetAutocompleteCardTvDesc1 == null) {
        missingId = "assetAutocompleteCardTvDesc1";
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc2;
      TextView assetAutocompleteCardTvDesc2 = rootView.findViewById(id);
      if (assetAutocompleteCardTvDesc2 == null) {
        missingId = "assetAutocompleteCardTvDesc2";
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc3;
      TextView assetAutocompleteCardTvDesc3 = rootView.findViewById(id);
      if (assetAutocompleteCardTvDesc3 == null) {
        missingId = "assetAutocompleteCardTvDesc3";
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc_divider1;
      ImageView assetAutocompleteCardTvDescDivider1 = rootView.findViewById(id);
      if (assetAutocompleteCardTvDescDivider1 == null) {
        missingId = "assetAutocompleteCardTvDescDivider1";
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_desc_divider2;
      ImageView assetAutocompleteCardTvDescDivider2 = rootView.findViewById(id);
      if (assetAutocompleteCardTvDescDivider2 == null) {
        missingId = "assetAutocompleteCardTvDescDivider2";
        break missingId;
      }

      id = R.id.asset_autocomplete_card_tv_name;
      TextView assetAutocompleteCardTvName = rootView.findViewById(id);
      if (assetAutocompleteCardTvName == null) {
        missingId = "assetAutocompleteCardTvName";
        break missingId;
      }

      id = R.id.border_transaction;
      View borderTransaction = rootView.findViewById(id);
      if (borderTransaction == null) {
        missingId = "borderTransaction";
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        missingId = "ivCurrency";
        break missingId;
      }

      id = R.id.iv_watch_list;
      ImageView ivWatchList = rootView.findViewById(id);
      if (ivWatchList == null) {
        missingId = "ivWatchList";
        break missingId;
      }

      return new AssetAutocompleteCardBinding((LinearLayout) rootView,
          assetAutocompleteCardTvDesc1, assetAutocompleteCardTvDesc2, assetAutocompleteCardTvDesc3,
          assetAutocompleteCardTvDescDivider1, assetAutocompleteCardTvDescDivider2,
          assetAutocompleteCardTvName, borderTransaction, ivCurrency, ivWatchList);
    }
    // This is reached only through a break, so missingId is always assigned. For example, if desc2
    // and ivCurrency are both absent, the checks stop at desc2 and the message ends in
    // assetAutocompleteCardTvDesc2, which is the field name, not the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
