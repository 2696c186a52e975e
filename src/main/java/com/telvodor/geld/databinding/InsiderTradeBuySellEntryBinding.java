/*
 * Binds the views of one row, a month label with a buy column and a sell column, to typed fields.
 * inflate builds the layout and passes it to bind. bind looks up the five child views by id and
 * throws with the resource name of the first one it cannot find. The resulting object only holds
 * these references, and getRoot returns the row's LinearLayout.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * A view binding class for the layout {@code insider_trade_buy_sell_entry.xml}.
 */
public final class InsiderTradeBuySellEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSell;

  private InsiderTradeBuySellEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llSell, @NonNull TextView tvBuy,
      @NonNull TextView tvMonth, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.llSell = llSell;
    this.tvBuy = tvBuy;
    this.tvMonth = tvMonth;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsiderTradeBuySellEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsiderTradeBuySellEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false and added by hand afterwards. This way
    // inflate returns the row itself rather than the parent, while the parent still supplies
    // layout parameters. Passing true for attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.insider_trade_buy_sell_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsiderTradeBuySellEntryBinding bind(@NonNull View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found. Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_sell;
      LinearLayout llSell = ViewBindings.findChildViewById(rootView, id);
      if (llSell == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new InsiderTradeBuySellEntryBinding((LinearLayout) rootView, llBuy, llSell, tvBuy,
          tvMonth, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
