/*
 * Holds typed references to the views of the add-deposit layout, found by id through ViewBindings
 * rather than through data binding. inflate builds R.layout.activity_add_deposit without attaching
 * it, adds it to the parent only when asked, and hands the root to bind. bind looks up each
 * required child in turn, wraps the header view in an AssetTopHeaderBinding and passes everything
 * to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming the first view it could not find, so a layout that drops or renames one of these ids
 * fails at bind time.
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

/**
 * Final and built only by bind, so each instance has every field set to a view that was found.
 */
public final class ActivityAddDepositBinding implements ViewBinding {
  /**
   * The same object as activity: bind casts the one rootView into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root view itself; bind takes it from its argument instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvPrice;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etInterest;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ExtendedEditText etTds;

  @NonNull
  public final ExtendedEditText etTenure;

  /**
   * Binding of the included header layout, made from the view found under R.id.header.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final SelectionEditText setAutoRenew;

  @NonNull
  public final SelectionEditText setCompoundingPeriod;

  @NonNull
  public final SelectionEditText setInterestType;

  @NonNull
  public final SelectionEditText setRecurringInterval;

  @NonNull
  public final SelectionEditText setReminder;

  @NonNull
  public final SelectionEditText setTenureDuration;

  @NonNull
  public final TextFieldBoxes tfbInterest;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextFieldBoxes tfbTds;

  @NonNull
  public final TextFieldBoxes tfbTenure;

  /**
   * Private and called only from bind, which has checked each argument for null first.
   */
  private ActivityAddDepositBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvPrice, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull ExtendedEditText etInterest, @NonNull ExtendedEditText etName,
      @NonNull ExtendedEditText etTds, @NonNull ExtendedEditText etTenure,
      @NonNull AssetTopHeaderBinding header, @NonNull SelectionEditText setAutoRenew,
      @NonNull SelectionEditText setCompoundingPeriod, @NonNull SelectionEditText setInterestType,
      @NonNull SelectionEditText setRecurringInterval, @NonNull SelectionEditText setReminder,
      @NonNull SelectionEditText setTenureDuration, @NonNull TextFieldBoxes tfbInterest,
      @NonNull TextFieldBoxes tfbName, @NonNull TextFieldBoxes tfbTds,
      @NonNull TextFieldBoxes tfbTenure) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvPrice = cmvPrice;
    this.compoundDateView = compoundDateView;
    this.etInterest = etInterest;
    this.etName = etName;
    this.etTds = etTds;
    this.etTenure = etTenure;
    this.header = header;
    this.setAutoRenew = setAutoRenew;
    this.setCompoundingPeriod = setCompoundingPeriod;
    this.setInterestType = setInterestType;
    this.setRecurringInterval = setRecurringInterval;
    this.setReminder = setReminder;
    this.setTenureDuration = setTenureDuration;
    this.tfbInterest = tfbInterest;
    this.tfbName = tfbName;
    this.tfbTds = tfbTds;
    this.tfbTenure = tfbTenure;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, the narrower type this binding gives ViewBinding's
    // getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityAddDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back unattached and the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching separately
    // below keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are checked the same way whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDepositBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast without a check: a root that is not a CoordinatorLayout makes bind throw
      // ClassCastException.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      id = R.id.button;
      // findChildViewById searches the root's descendants for the id and gives null when none
      // matches; the result type comes from the variable it is assigned to.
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

      id = R.id.et_interest;
      ExtendedEditText etInterest = ViewBindings.findChildViewById(rootView, id);
      if (etInterest == null) {
        break missingId;
      }

      id = R.id.et_name;
      ExtendedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tds;
      ExtendedEditText etTds = ViewBindings.findChildViewById(rootView, id);
      if (etTds == null) {
        break missingId;
      }

      id = R.id.et_tenure;
      ExtendedEditText etTenure = ViewBindings.findChildViewById(rootView, id);
      if (etTenure == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only the header's own binding needs its inner views.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Turns the found header view into the binding stored in the header field.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.set_auto_renew;
      SelectionEditText setAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (setAutoRenew == null) {
        break missingId;
      }

      id = R.id.set_compounding_period;
      SelectionEditText setCompoundingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (setCompoundingPeriod == null) {
        break missingId;
      }

      id = R.id.set_interest_type;
      SelectionEditText setInterestType = ViewBindings.findChildViewById(rootView, id);
      if (setInterestType == null) {
        break missingId;
      }

      id = R.id.set_recurring_interval;
      SelectionEditText setRecurringInterval = ViewBindings.findChildViewById(rootView, id);
      if (setRecurringInterval == null) {
        break missingId;
      }

      id = R.id.set_reminder;
      SelectionEditText setReminder = ViewBindings.findChildViewById(rootView, id);
      if (setReminder == null) {
        break missingId;
      }

      id = R.id.set_tenure_duration;
      SelectionEditText setTenureDuration = ViewBindings.findChildViewById(rootView, id);
      if (setTenureDuration == null) {
        break missingId;
      }

      id = R.id.tfb_interest;
      TextFieldBoxes tfbInterest = ViewBindings.findChildViewById(rootView, id);
      if (tfbInterest == null) {
        break missingId;
      }

      id = R.id.tfb_name;
      TextFieldBoxes tfbName = ViewBindings.findChildViewById(rootView, id);
      if (tfbName == null) {
        break missingId;
      }

      id = R.id.tfb_tds;
      TextFieldBoxes tfbTds = ViewBindings.findChildViewById(rootView, id);
      if (tfbTds == null) {
        break missingId;
      }

      id = R.id.tfb_tenure;
      TextFieldBoxes tfbTenure = ViewBindings.findChildViewById(rootView, id);
      if (tfbTenure == null) {
        break missingId;
      }

      // Argument order must match the constructor, since many arguments share a type; rootView is
      // passed twice, as the root and as activity.
      return new ActivityAddDepositBinding((CoordinatorLayout) rootView, activity, button, cmvPrice,
          compoundDateView, etInterest, etName, etTds, etTenure, binding_header, setAutoRenew,
          setCompoundingPeriod, setInterestType, setRecurringInterval, setReminder,
          setTenureDuration, tfbInterest, tfbName, tfbTds, tfbTenure);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without et_tds gets past the earlier lookups and fails here with that
    // id's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
