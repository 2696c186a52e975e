/*
 * Holds typed, final references to the views of R.layout.activity_add_pre_payment. The inflate
 * overloads create the view tree and pass its root to bind, which callers may also use on a tree
 * they already have. bind checks five children in order, wraps the header in its nested binding,
 * and throws with the first missing id instead of returning a partial binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;

public final class ActivityAddPrePaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvAmount;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  /**
   * A nested binding for the header subtree, not the raw header View.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llInfo;

  private ActivityAddPrePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvAmount, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull AssetTopHeaderBinding header, @NonNull LinearLayout llInfo) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvAmount = cmvAmount;
    this.compoundDateView = compoundDateView;
    this.header = header;
    this.llInfo = llInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPrePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes have nothing to build LayoutParams
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the layout root; the
    // parent only provides LayoutParams here.
    View root = inflater.inflate(R.layout.activity_add_pre_payment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child lookup.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.cmv_amount;
      CompoundMoneyViewV2 cmvAmount = ViewBindings.findChildViewById(rootView, R.id.cmv_amount);
      if (cmvAmount == null) {
        break missingId;
      }

      id = R.id.compound_date_view;
      CompoundDateViewV3 compoundDateView = ViewBindings.findChildViewById(rootView, R.id.compound_date_view);
      if (compoundDateView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Bound right after the header is found, so a failure inside it surfaces before ll_info is
      // looked up.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      // Reached only when button, cmv_amount, compound_date_view, header and ll_info were all
      // found.
      return new ActivityAddPrePaymentBinding((CoordinatorLayout) rootView, activity, button,
          cmvAmount, compoundDateView, binding_header, llInfo);
    }
    // id still names the lookup that broke out of the block, so the message reports the first
    // missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
