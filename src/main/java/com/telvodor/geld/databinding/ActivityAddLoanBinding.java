/*
 * Holds typed references to every view in the add-loan layout, so callers reach them without
 * repeated id lookups. An inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by id, wraps the header subtree in its
 * own binding and returns one holder whose fields are final. The first view that cannot be found
 * ends binding with a NullPointerException naming that id. Callers then read the public fields and
 * getRoot, and no state is shared between instances.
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

public final class ActivityAddLoanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as activity, because bind passes the cast root for
   * both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvAmount;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etInterest;

  @NonNull
  public final ExtendedEditText etLender;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ExtendedEditText etTenureMonths;

  @NonNull
  public final ExtendedEditText etTenureYears;

  @NonNull
  public final ExtendedEditText etType;

  /**
   * Holds a nested binding built by AssetTopHeaderBinding.bind rather than the raw header view, so
   * the header's own children are reached through this object.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final SelectionEditText setPaymentSchedule;

  @NonNull
  public final SelectionEditText setReminder;

  @NonNull
  public final TextFieldBoxes tfbInterest;

  @NonNull
  public final TextFieldBoxes tfbLender;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextFieldBoxes tfbTenureMonths;

  @NonNull
  public final TextFieldBoxes tfbTenureYears;

  @NonNull
  public final TextFieldBoxes tfbType;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ActivityAddLoanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvAmount, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull ExtendedEditText etInterest, @NonNull ExtendedEditText etLender,
      @NonNull ExtendedEditText etName, @NonNull ExtendedEditText etTenureMonths,
      @NonNull ExtendedEditText etTenureYears, @NonNull ExtendedEditText etType,
      @NonNull AssetTopHeaderBinding header, @NonNull SelectionEditText setPaymentSchedule,
      @NonNull SelectionEditText setReminder, @NonNull TextFieldBoxes tfbInterest,
      @NonNull TextFieldBoxes tfbLender, @NonNull TextFieldBoxes tfbName,
      @NonNull TextFieldBoxes tfbTenureMonths, @NonNull TextFieldBoxes tfbTenureYears,
      @NonNull TextFieldBoxes tfbType) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvAmount = cmvAmount;
    this.compoundDateView = compoundDateView;
    this.etInterest = etInterest;
    this.etLender = etLender;
    this.etName = etName;
    this.etTenureMonths = etTenureMonths;
    this.etTenureYears = etTenureYears;
    this.etType = etType;
    this.header = header;
    this.setPaymentSchedule = setPaymentSchedule;
    this.setReminder = setReminder;
    this.tfbInterest = tfbInterest;
    this.tfbLender = tfbLender;
    this.tfbName = tfbName;
    this.tfbTenureMonths = tfbTenureMonths;
    this.tfbTenureYears = tfbTenureYears;
    this.tfbType = tfbType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a given parent only supplies layout params;
    // attaching happens separately below, and bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_add_loan, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed;
    // success returns from inside the block, and only a break reaches the throw below.
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than with a missing-view message.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;
      id = R.id.button;
      // The lookup result is assigned to the declared type, so a view with this id but another
      // class would fail here with ClassCastException. Lookups follow a fixed order and only the
      // first gap is reported: if button and cmv_amount exist but compound_date_view does not, id
      // is R.id.compound_date_view when the block is left.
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
      id = R.id.et_interest;
      ExtendedEditText etInterest = ViewBindings.findChildViewById(rootView, id);
      if (etInterest == null) {
        break missingId;
      }
      id = R.id.et_lender;
      ExtendedEditText etLender = ViewBindings.findChildViewById(rootView, id);
      if (etLender == null) {
        break missingId;
      }
      id = R.id.et_name;
      ExtendedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.et_tenure_months;
      ExtendedEditText etTenureMonths = ViewBindings.findChildViewById(rootView, id);
      if (etTenureMonths == null) {
        break missingId;
      }
      id = R.id.et_tenure_years;
      ExtendedEditText etTenureYears = ViewBindings.findChildViewById(rootView, id);
      if (etTenureYears == null) {
        break missingId;
      }
      id = R.id.et_type;
      ExtendedEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }
      id = R.id.header;
      // Fetched as a plain View because it is only passed on to AssetTopHeaderBinding.bind, which
      // takes the header root and returns the typed header binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);
      id = R.id.set_payment_schedule;
      SelectionEditText setPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (setPaymentSchedule == null) {
        break missingId;
      }
      id = R.id.set_reminder;
      SelectionEditText setReminder = ViewBindings.findChildViewById(rootView, id);
      if (setReminder == null) {
        break missingId;
      }
      id = R.id.tfb_interest;
      TextFieldBoxes tfbInterest = ViewBindings.findChildViewById(rootView, id);
      if (tfbInterest == null) {
        break missingId;
      }
      id = R.id.tfb_lender;
      TextFieldBoxes tfbLender = ViewBindings.findChildViewById(rootView, id);
      if (tfbLender == null) {
        break missingId;
      }
      id = R.id.tfb_name;
      TextFieldBoxes tfbName = ViewBindings.findChildViewById(rootView, id);
      if (tfbName == null) {
        break missingId;
      }
      id = R.id.tfb_tenure_months;
      TextFieldBoxes tfbTenureMonths = ViewBindings.findChildViewById(rootView, id);
      if (tfbTenureMonths == null) {
        break missingId;
      }
      id = R.id.tfb_tenure_years;
      TextFieldBoxes tfbTenureYears = ViewBindings.findChildViewById(rootView, id);
      if (tfbTenureYears == null) {
        break missingId;
      }
      id = R.id.tfb_type;
      TextFieldBoxes tfbType = ViewBindings.findChildViewById(rootView, id);
      if (tfbType == null) {
        break missingId;
      }

      return new ActivityAddLoanBinding((CoordinatorLayout) rootView, activity, button, cmvAmount,
          compoundDateView, etInterest, etLender, etName, etTenureMonths, etTenureYears, etType,
          binding_header, setPaymentSchedule, setReminder, tfbInterest, tfbLender, tfbName,
          tfbTenureMonths, tfbTenureYears, tfbType);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so a
    // missing et_name yields a message ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
