/*
 * Binds ticket_tape_element's root LinearLayout and five TextViews for change, down, price, ticker
 * and up. bind looks the children up one at a time inside a labelled block. It records each id
 * before its lookup, so the first view found missing is the one named in the thrown
 * NullPointerException. inflate never attaches during inflation and adds the root to the parent
 * afterwards only on request.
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

public final class TicketTapeElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tickerTapElementTvChange;

  @NonNull
  public final TextView tickerTapElementTvDown;

  @NonNull
  public final TextView tickerTapElementTvPrice;

  @NonNull
  public final TextView tickerTapElementTvTicker;

  @NonNull
  public final TextView tickerTapElementTvUp;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private TicketTapeElementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tickerTapElementTvChange, @NonNull TextView tickerTapElementTvDown,
      @NonNull TextView tickerTapElementTvPrice, @NonNull TextView tickerTapElementTvTicker,
      @NonNull TextView tickerTapElementTvUp) {
    this.rootView = rootView;
    this.tickerTapElementTvChange = tickerTapElementTvChange;
    this.tickerTapElementTvDown = tickerTapElementTvDown;
    this.tickerTapElementTvPrice = tickerTapElementTvPrice;
    this.tickerTapElementTvTicker = tickerTapElementTvTicker;
    this.tickerTapElementTvUp = tickerTapElementTvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketTapeElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketTapeElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the element's own root, which bind needs; the optional addView
    // then attaches it.
    View root = inflater.inflate(R.layout.ticket_tape_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketTapeElementBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so when a lookup fails, control leaves the block with
    // id still naming that view.
    int id;
    // A break skips the constructor and falls through to the exception below, so only five
    // successful lookups return normally.
    missingId: {
      // The lookup order matters only for reporting: if both price and up are absent, price is
      // checked first and is the one named.
      id = R.id.ticker_tap_element_tv_change;
      TextView tickerTapElementTvChange = ViewBindings.findChildViewById(rootView, id);
      if (tickerTapElementTvChange == null) {
        break missingId;
      }

      id = R.id.ticker_tap_element_tv_down;
      TextView tickerTapElementTvDown = ViewBindings.findChildViewById(rootView, id);
      if (tickerTapElementTvDown == null) {
        break missingId;
      }

      id = R.id.ticker_tap_element_tv_price;
      TextView tickerTapElementTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tickerTapElementTvPrice == null) {
        break missingId;
      }

      id = R.id.ticker_tap_element_tv_ticker;
      TextView tickerTapElementTvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tickerTapElementTvTicker == null) {
        break missingId;
      }

      id = R.id.ticker_tap_element_tv_up;
      TextView tickerTapElementTvUp = ViewBindings.findChildViewById(rootView, id);
      if (tickerTapElementTvUp == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // after all the children are found.
      return new TicketTapeElementBinding((LinearLayout) rootView, tickerTapElementTvChange,
          tickerTapElementTvDown, tickerTapElementTvPrice, tickerTapElementTvTicker,
          tickerTapElementTvUp);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
