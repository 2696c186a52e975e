/*
 * Holds typed references to the views of the PPF transaction layout, whose root is a
 * CoordinatorLayout that is also exposed as activity. bind looks up the button, amount view, date
 * view, header and type field in that order. The header is wrapped in its own binding, and the
 * first view not found ends the method with a NullPointerException that names its resource id.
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
import com.telvodor.geld.ui.compound_views.SelectionEditText;

public final class ActivityPpfTransactionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field holds the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvAmount;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final SelectionEditText setType;

  private ActivityPpfTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvAmount, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull AssetTopHeaderBinding header, @NonNull SelectionEditText setType) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvAmount = cmvAmount;
    this.compoundDateView = compoundDateView;
    this.header = header;
    this.setType = setType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpfTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpfTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_ppf_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpfTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails before any child lookup.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cmv_amount;
      CompoundMoneyViewV2 cmvAmount = ViewBindings.findChildViewById(rootView, id);
      if (cmvAmount == null) {
        break missingId;
      }

      id = R.id.compound_date_view;
      CompoundDateViewV3 compoundDateView = ViewBindings.findChildViewById(rootView, id);
      if (compoundDateView == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a View and then bound separately below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A child missing inside the header throws from this nested bind, before setType is looked
      // up.
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.set_type;
      SelectionEditText setType = ViewBindings.findChildViewById(rootView, id);
      if (setType == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null views.
      return new ActivityPpfTransactionBinding((CoordinatorLayout) rootView, activity, button,
          cmvAmount, compoundDateView, headerBinding, setType);
    }
    // id still holds the id of the failed lookup, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
