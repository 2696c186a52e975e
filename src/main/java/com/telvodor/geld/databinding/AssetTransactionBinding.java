/*
 * Binds the asset_transaction layout by looking up ids: bind searches the root for each of seven
 * required views and, if every one is found, wraps them with the root in a holder whose fields are
 * final. Both inflate overloads inflate without attaching and then add the view to the parent
 * themselves, so bind always receives the layout's own root. The lookup stops at the first missing
 * id and throws a NullPointerException naming that id's resource, so a partly filled binding is
 * never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * A view binding class for the layout asset_transaction.xml.
 */
public final class AssetTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderTransaction;

  @NonNull
  public final ImageView buttonTransactionEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionPrice;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionUnits;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private AssetTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderTransaction, @NonNull ImageView buttonTransactionEdit,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvTransactionDate,
      @NonNull TextView tvTransactionPrice, @NonNull TextView tvTransactionType,
      @NonNull TextView tvTransactionUnits) {
    this.rootView = rootView;
    this.borderTransaction = borderTransaction;
    this.buttonTransactionEdit = buttonTransactionEdit;
    this.linearLayout = linearLayout;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionPrice = tvTransactionPrice;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionUnits = tvTransactionUnits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view below, so the returned view is the
    // layout's own root; with attach true, LayoutInflater would return the parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.asset_transaction, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetTransactionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // while id still holds the id that failed. For example, if tv_transaction_date is missing, the
    // first three lookups succeed, id is left as R.id.tv_transaction_date, and the message names
    // that resource.
    missingId: {
      id = R.id.border_transaction;
      View borderTransaction = ViewBindings.findChildViewById(rootView, id);
      if (borderTransaction == null) {
        break missingId;
      }

      id = R.id.button_transaction_edit;
      ImageView buttonTransactionEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactionEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_price;
      TextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }

      id = R.id.tv_transaction_type;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tv_transaction_units;
      TextView tvTransactionUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionUnits == null) {
        break missingId;
      }

      // The cast expects the root of asset_transaction to be a ConstraintLayout; a root of another
      // type throws ClassCastException here, after all child lookups have succeeded.
      return new AssetTransactionBinding((ConstraintLayout) rootView, borderTransaction,
          buttonTransactionEdit, linearLayout, tvTransactionDate, tvTransactionPrice,
          tvTransactionType, tvTransactionUnits);
    }
    // Reached only when a lookup broke out of the block; getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
