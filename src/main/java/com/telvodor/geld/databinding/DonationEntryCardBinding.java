/*
 * Holds typed references to the logo image and two text views of a donation_entry_card, whose root
 * is a CardView. Both inflate methods inflate the layout detached and then hand the root to bind.
 * bind resolves the three children by id in order and constructs the binding only when all three
 * exist; otherwise it throws, naming the missing id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class DonationEntryCardBinding implements ViewBinding {
  /**
   * Private and typed as CardView, so getRoot gives callers the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSubscriptionLogo;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubscriptionQuote;

  private DonationEntryCardBinding(@NonNull CardView rootView, @NonNull ImageView ivSubscriptionLogo,
      @NonNull TextView tvSubscription, @NonNull TextView tvSubscriptionQuote) {
    this.rootView = rootView;
    this.ivSubscriptionLogo = ivSubscriptionLogo;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionQuote = tvSubscriptionQuote;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationEntryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's layout_* attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationEntryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the card itself, not the parent, is what bind receives.
    // The parent must be non-null when attachToParent is true, since it is then added to by hand.
    View root = inflater.inflate(R.layout.donation_entry_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationEntryCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw, with id naming the view being searched for.
    missingId: {
      id = R.id.iv_subscription_logo;
      ImageView ivSubscriptionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionLogo == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_quote;
      TextView tvSubscriptionQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionQuote == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws a ClassCastException even if
      // all three children were found.
      return new DonationEntryCardBinding((CardView) rootView, ivSubscriptionLogo, tvSubscription,
          tvSubscriptionQuote);
    }
    // Example: if tv_subscription_quote is absent, the logo and tv_subscription are found first,
    // and the message reports tv_subscription_quote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
