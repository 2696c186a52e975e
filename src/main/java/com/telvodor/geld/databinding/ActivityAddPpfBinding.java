/*
 * Holds typed, final references to the views of R.layout.activity_add_ppf, so callers reach each
 * widget without their own id lookups. Both inflate overloads build the view tree and then hand
 * its root to bind, and bind can also be called directly on an existing tree. bind checks the
 * required children one by one in a fixed order and wraps the header child in its own nested
 * binding. It builds an instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find.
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

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityAddPpfBinding implements ViewBinding {
  /**
   * The same object as activity, because bind passes the cast root for both, so getRoot() and
   * activity return one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvOpeningBalance;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ExtendedEditText etOrganization;

  @NonNull
  public final ExtendedEditText etTenure;

  /**
   * A nested binding for the header subtree rather than a plain View, so the header's own children
   * are reached through this object.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final SelectionEditText setAutoInterest;

  @NonNull
  public final SelectionEditText setAutoRenew;

  @NonNull
  public final SelectionEditText setReminder;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextFieldBoxes tfbOrganization;

  @NonNull
  public final TextFieldBoxes tfbTenure;

  /**
   * Private, so the only way to get an instance is bind, which reaches this call only after every
   * lookup returned non-null.
   */
  private ActivityAddPpfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvOpeningBalance,
      @NonNull CompoundDateViewV3 compoundDateView, @NonNull ExtendedEditText etName,
      @NonNull ExtendedEditText etOrganization, @NonNull ExtendedEditText etTenure,
      @NonNull AssetTopHeaderBinding header, @NonNull SelectionEditText setAutoInterest,
      @NonNull SelectionEditText setAutoRenew, @NonNull SelectionEditText setReminder,
      @NonNull TextFieldBoxes tfbName, @NonNull TextFieldBoxes tfbOrganization,
      @NonNull TextFieldBoxes tfbTenure) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvOpeningBalance = cmvOpeningBalance;
    this.compoundDateView = compoundDateView;
    this.etName = etName;
    this.etOrganization = etOrganization;
    this.etTenure = etTenure;
    this.header = header;
    this.setAutoInterest = setAutoInterest;
    this.setAutoRenew = setAutoRenew;
    this.setReminder = setReminder;
    this.tfbName = tfbName;
    this.tfbOrganization = tfbOrganization;
    this.tfbTenure = tfbTenure;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPpfBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflater has no parent to turn the root element's layout_*
    // attributes into LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent. The parent here only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_add_ppf, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPpfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;
      id = R.id.button;
      // findChildViewById looks below rootView, among its children's trees, and returns null when
      // nothing there carries the id.
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        // Leaving the labeled block keeps id at the id just searched, and the code after the block
        // uses it for the message. For example, if both et_name and tfb_tenure are absent, the
        // break at et_name stops the checks and only et_name is reported.
        break missingId;
      }

      id = R.id.cmv_opening_balance;
      CompoundMoneyViewV2 cmvOpeningBalance = ViewBindings.findChildViewById(rootView, R.id.cmv_opening_balance);
      if (cmvOpeningBalance == null) {
        break missingId;
      }

      id = R.id.compound_date_view;
      CompoundDateViewV3 compoundDateView = ViewBindings.findChildViewById(rootView, R.id.compound_date_view);
      if (compoundDateView == null) {
        break missingId;
      }

      id = R.id.et_name;
      ExtendedEditText etName = ViewBindings.findChildViewById(rootView, R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_organization;
      ExtendedEditText etOrganization = ViewBindings.findChildViewById(rootView, R.id.et_organization);
      if (etOrganization == null) {
        break missingId;
      }

      id = R.id.et_tenure;
      ExtendedEditText etTenure = ViewBindings.findChildViewById(rootView, R.id.et_tenure);
      if (etTenure == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found, so any exception it raises comes
      // before set_auto_interest and the later lookups are tried.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.set_auto_interest;
      SelectionEditText setAutoInterest = ViewBindings.findChildViewById(rootView, R.id.set_auto_interest);
      if (setAutoInterest == null) {
        break missingId;
      }

      id = R.id.set_auto_renew;
      SelectionEditText setAutoRenew = ViewBindings.findChildViewById(rootView, R.id.set_auto_renew);
      if (setAutoRenew == null) {
        break missingId;
      }

      id = R.id.set_reminder;
      SelectionEditText setReminder = ViewBindings.findChildViewById(rootView, R.id.set_reminder);
      if (setReminder == null) {
        break missingId;
      }

      id = R.id.tfb_name;
      TextFieldBoxes tfbName = ViewBindings.findChildViewById(rootView, R.id.tfb_name);
      if (tfbName == null) {
        break missingId;
      }

      id = R.id.tfb_organization;
      TextFieldBoxes tfbOrganization = ViewBindings.findChildViewById(rootView, R.id.tfb_organization);
      if (tfbOrganization == null) {
        break missingId;
      }

      id = R.id.tfb_tenure;
      TextFieldBoxes tfbTenure = ViewBindings.findChildViewById(rootView, R.id.tfb_tenure);
      if (tfbTenure == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast root fills both the rootView
      // and activity slots.
      return new ActivityAddPpfBinding((CoordinatorLayout) rootView, activity, button,
          cmvOpeningBalance, compoundDateView, etName, etOrganization, etTenure, binding_header,
          setAutoInterest, setAutoRenew, setReminder, tfbName, tfbOrganization, tfbTenure);
    }
    // Reached only through a break, so id holds the first missing view's id; getResourceName
    // expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null return, which is what lets bind
    // keep its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
