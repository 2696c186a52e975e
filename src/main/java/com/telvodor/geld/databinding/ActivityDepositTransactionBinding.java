/*
 * Holds direct references to the views of the deposit transaction layout: a CoordinatorLayout
 * root, a progress button, a money input, a date input and an included header. Each inflate
 * overload ends in bind. bind looks up every required child by id and builds the object only when
 * all of them are present. Otherwise it throws, naming the first missing id.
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
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;

/**
 * Fields are final and set once in the private constructor, which only bind calls.
 */
public final class ActivityDepositTransactionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvPrice;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final AssetTopHeaderBinding header;

  private ActivityDepositTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CompoundMoneyViewV2 cmvPrice,
      @NonNull CompoundDateViewV3 compoundDateView, @NonNull AssetTopHeaderBinding header) {
    this.rootView = rootView;
    this.button = button;
    this.cmvPrice = cmvPrice;
    this.compoundDateView = compoundDateView;
    this.header = header;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // inflated layout rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_deposit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order; the first null stops the block, and later ids are not checked.
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cmv_price;
      CompoundMoneyViewV2 cmvPrice = ViewBindings.findChildViewById(rootView, id);
      if (cmvPrice == null) {
        break missingId;
      }

      id = R.id.compound_date_view;
      CompoundDateViewV3 compoundDateView = ViewBindings.findChildViewById(rootView, id);
      if (compoundDateView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is a whole included layout, so it gets its own binding; that call can throw in
      // turn if the header lacks one of its views.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityDepositTransactionBinding((CoordinatorLayout) rootView, button, cmvPrice,
          compoundDateView, binding_header);
    }
    // The message names the resource in package:type/entry form, for example
    // "com.telvodor.geld:id/button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
