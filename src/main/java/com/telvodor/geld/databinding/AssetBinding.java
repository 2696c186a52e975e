/*
 * Wraps the asset screen layout, whose root is a NestedScrollView, in one object with typed
 * references to its text views and to bindings for four included cards. Callers either inflate the
 * layout, which hands the new root to bind, or call bind on a view tree they already have. bind
 * looks up every required child by id, binds each included card with that card's own bind, and
 * passes everything to the private constructor. Either every reference is set or bind throws, so
 * no field is null on a returned binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class AssetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView assetTvGains;

  @NonNull
  public final TextView assetTvPrice;

  @NonNull
  public final TextView assetTvUnits;

  /**
   * Holds the binding built by SipCardBinding.bind on the view with id layout_sips, not that view
   * itself.
   */
  @NonNull
  public final SipCardBinding layoutSips;

  @NonNull
  public final MutualFundTopHoldingsCardBinding layoutTopHoldings;

  @NonNull
  public final TransactionsCardBinding layoutTransactions;

  @NonNull
  public final PriceHistoryChartBinding priceHistory;

  @NonNull
  public final TextView tvGainsTitle;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvUnitsTitle;

  /**
   * Private, so instances come only from bind; arguments are positional, and several share the
   * TextView type, so swapping two would compile but point fields at the wrong views.
   */
  private AssetBinding(@NonNull NestedScrollView rootView, @NonNull TextView assetTvGains,
      @NonNull TextView assetTvPrice, @NonNull TextView assetTvUnits,
      @NonNull SipCardBinding layoutSips, @NonNull MutualFundTopHoldingsCardBinding layoutTopHoldings,
      @NonNull TransactionsCardBinding layoutTransactions,
      @NonNull PriceHistoryChartBinding priceHistory, @NonNull TextView tvGainsTitle,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvUnitsTitle) {
    this.rootView = rootView;
    this.assetTvGains = assetTvGains;
    this.assetTvPrice = assetTvPrice;
    this.assetTvUnits = assetTvUnits;
    this.layoutSips = layoutSips;
    this.layoutTopHoldings = layoutTopHoldings;
    this.layoutTransactions = layoutTransactions;
    this.priceHistory = priceHistory;
    this.tvGainsTitle = tvGainsTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvUnitsTitle = tvUnitsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving the add to the next step; if attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the exception names
      // the earliest, e.g. asset_tv_gains before asset_tv_price.
      id = R.id.asset_tv_gains;
      TextView assetTvGains = ViewBindings.findChildViewById(rootView, id);
      if (assetTvGains == null) {
        break missingId;
      }

      id = R.id.asset_tv_price;
      TextView assetTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (assetTvPrice == null) {
        break missingId;
      }

      id = R.id.asset_tv_units;
      TextView assetTvUnits = ViewBindings.findChildViewById(rootView, id);
      if (assetTvUnits == null) {
        break missingId;
      }

      id = R.id.layout_sips;
      View layoutSips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSips == null) {
        break missingId;
      }
      // The card is bound as soon as its root is found, so any failure inside that card's own bind
      // surfaces before the later ids below are checked.
      SipCardBinding binding_layoutSips = SipCardBinding.bind(layoutSips);

      id = R.id.layout_top_holdings;
      View layoutTopHoldings = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopHoldings == null) {
        break missingId;
      }
      MutualFundTopHoldingsCardBinding binding_layoutTopHoldings = MutualFundTopHoldingsCardBinding.bind(layoutTopHoldings);

      id = R.id.layout_transactions;
      View layoutTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactions == null) {
        break missingId;
      }
      TransactionsCardBinding binding_layoutTransactions = TransactionsCardBinding.bind(layoutTransactions);

      id = R.id.price_history;
      View priceHistory = ViewBindings.findChildViewById(rootView, id);
      if (priceHistory == null) {
        break missingId;
      }
      PriceHistoryChartBinding binding_priceHistory = PriceHistoryChartBinding.bind(priceHistory);

      id = R.id.tv_gains_title;
      TextView tvGainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGainsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_units_title;
      TextView tvUnitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsTitle == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a NestedScrollView fails here with
      // ClassCastException even when every child was found.
      return new AssetBinding((NestedScrollView) rootView, assetTvGains, assetTvPrice, assetTvUnits,
          binding_layoutSips, binding_layoutTopHoldings, binding_layoutTransactions,
          binding_priceHistory, tvGainsTitle, tvPriceTitle, tvUnitsTitle);
    }
    // Turns the id into its full resource name for the message, e.g.
    // "com.telvodor.geld:id/asset_tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids makes every bind of this layout throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
