/*
 * Gives typed access to the spinner_currency layout, a LinearLayout root holding a Spinner and a
 * TextView. It inflates the layout without attaching, attaches on request, then bind looks up the
 * required children and throws if one is missing.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

@SuppressWarnings("unchecked")
public final class SpinnerCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCurrency;

  private SpinnerCurrencyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCurrency,
      @NonNull Spinner spinner, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.llCurrency = llCurrency;
    this.spinner = spinner;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCurrencyBinding bind(@NonNull View rootView) {
    // The block is left at the first missing view; id then names that view.
    int id;
    missingId: {
      // llCurrency is the root itself rather than a looked-up child, so rootView and llCurrency
      // are the same object. This step can fail only with ClassCastException, never with a missing
      // id.
      LinearLayout llCurrency = (LinearLayout) rootView;

      // Only these two children are checked, and a missing spinner is reported before a missing
      // tv_currency.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new SpinnerCurrencyBinding((LinearLayout) rootView, llCurrency, spinner, tvCurrency);
    }
    // id holds the last id tried, which is the missing one, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
