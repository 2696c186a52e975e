/*
 * Binds the EPF SIP transaction layout: a CoordinatorLayout root holding a progress button and two
 * included layouts, a header and a transaction card, each wrapped in its own binding. bind finds
 * each child in order and throws a NullPointerException naming the first one absent.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

public final class ActivityEpfSipTransactionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  /**
   * Included layout, exposed through its own binding rather than as a raw view.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final CardViewEpfSipTransactionBinding transactionCard;

  private ActivityEpfSipTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull AssetTopHeaderBinding header,
      @NonNull CardViewEpfSipTransactionBinding transactionCard) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.header = header;
    this.transactionCard = transactionCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpfSipTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpfSipTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_epf_sip_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpfSipTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is handed to its own bind as soon as it is found, before the transaction card
      // is looked up.
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.transaction_card;
      View transactionCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionCard == null) {
        break missingId;
      }
      CardViewEpfSipTransactionBinding transactionCardBinding = CardViewEpfSipTransactionBinding.bind(transactionCard);

      return new ActivityEpfSipTransactionBinding((CoordinatorLayout) rootView, activity, button,
          headerBinding, transactionCardBinding);
    }
    // For example, a layout without the transaction card passes the button and header checks and
    // reports R.id.transaction_card here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
