/*
 * Binds the EPF transaction form layout: a CoordinatorLayout root with a progress button, three
 * money inputs, a date view, a header include and a selection field. inflate builds the view tree
 * unattached and passes it to bind. bind resolves each child by id in a fixed order and builds the
 * binding only when all seven are present; otherwise it throws a NullPointerException naming the
 * first missing id. Only the header is wrapped in a nested binding; the other children are held as
 * their own view types.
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

public final class ActivityEpfTransactionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  /**
   * The three money inputs share one view type and are told apart only by id: employee, employer
   * and pension.
   */
  @NonNull
  public final CompoundMoneyViewV2 cmvEmployee;

  @NonNull
  public final CompoundMoneyViewV2 cmvEmployer;

  @NonNull
  public final CompoundMoneyViewV2 cmvPension;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final SelectionEditText setType;

  private ActivityEpfTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvEmployee, @NonNull CompoundMoneyViewV2 cmvEmployer,
      @NonNull CompoundMoneyViewV2 cmvPension, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull AssetTopHeaderBinding header, @NonNull SelectionEditText setType) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvEmployee = cmvEmployee;
    this.cmvEmployer = cmvEmployer;
    this.cmvPension = cmvPension;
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
  public static ActivityEpfTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpfTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns the layout root itself; adding it
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_epf_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpfTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root means a layout whose top view is not a CoordinatorLayout fails here with
      // ClassCastException before any lookup.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cmv_employee;
      // findChildViewById returns the view typed to the variable, so a view with this id but
      // another class fails at this assignment with ClassCastException.
      CompoundMoneyViewV2 cmvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cmvEmployee == null) {
        break missingId;
      }

      id = R.id.cmv_employer;
      CompoundMoneyViewV2 cmvEmployer = ViewBindings.findChildViewById(rootView, id);
      if (cmvEmployer == null) {
        break missingId;
      }

      id = R.id.cmv_pension;
      CompoundMoneyViewV2 cmvPension = ViewBindings.findChildViewById(rootView, id);
      if (cmvPension == null) {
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
      // The header is the one child wrapped in a binding of its own and is passed on as
      // headerBinding.
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.set_type;
      SelectionEditText setType = ViewBindings.findChildViewById(rootView, id);
      if (setType == null) {
        break missingId;
      }

      // All seven children were found, so the binding is built with the root passed twice, as
      // rootView and as activity.
      return new ActivityEpfTransactionBinding((CoordinatorLayout) rootView, activity, button,
          cmvEmployee, cmvEmployer, cmvPension, compoundDateView, headerBinding, setType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
