/*
 * Binds the card_deposit_summary layout, which has a MaterialCardView root holding a start border
 * and six text views for invested and current values, interest and change percentage. It looks up
 * each child by ID once. Both inflate methods end in bind, which checks the required views in a
 * fixed order and either returns a binding holding all of them or throws. A binding keeps nothing
 * beyond its final fields, so it stays tied to the one view tree it was built from.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public final class CardDepositSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top view to be a MaterialCardView,
   * otherwise it fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View borderStart;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvCurrentValueTitle;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInvestedValueTitle;

  @NonNull
  public final TextView tvInvestment;

  private CardDepositSummaryBinding(@NonNull MaterialCardView rootView, @NonNull View borderStart,
      @NonNull TextView tvChangePercentage, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvCurrentValueTitle, @NonNull TextView tvInterest,
      @NonNull TextView tvInvestedValueTitle, @NonNull TextView tvInvestment) {
    this.rootView = rootView;
    this.borderStart = borderStart;
    this.tvChangePercentage = tvChangePercentage;
    this.tvCurrentValue = tvCurrentValue;
    this.tvCurrentValueTitle = tvCurrentValueTitle;
    this.tvInterest = tvInterest;
    this.tvInvestedValueTitle = tvInvestedValueTitle;
    this.tvInvestment = tvInvestment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDepositSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDepositSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root pointing at the
    // inflated card. With attach set to true, the inflater would return the parent instead and
    // bind would search the wrong view. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.card_deposit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDepositSummaryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still set to the missing view,
    // skipping the constructor and falling through to the throw. Views are checked in the listed
    // order, so only the first missing one is reported.
    missingId: {
      id = R.id.border_start;
      View borderStart = ViewBindings.findChildViewById(rootView, id);
      if (borderStart == null) {
        break missingId;
      }

      id = R.id.tv_change_percentage;
      TextView tvChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentage == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_current_value_title;
      TextView tvCurrentValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_invested_value_title;
      TextView tvInvestedValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestedValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      return new CardDepositSummaryBinding((MaterialCardView) rootView, borderStart,
          tvChangePercentage, tvCurrentValue, tvCurrentValueTitle, tvInterest,
          tvInvestedValueTitle, tvInvestment);
    }
    // getResourceName yields the full package:type/entry name. For example, if tv_interest is
    // absent, the first four lookups succeed, id is R.id.tv_interest, and the message ends with
    // id/tv_interest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
