/*
 * Holds typed, final references to the views of R.layout.activity_add_ssy. Inflating through
 * either overload ends in bind, and bind also works on an existing tree whose root is a
 * CoordinatorLayout. bind looks up nine required children in a fixed order and turns the header
 * into a nested binding. It returns a binding only when none is missing; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class ActivityAddSsyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvPrice;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ExtendedEditText etTenure;

  /**
   * A nested binding for the header subtree rather than a plain View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final SelectionEditText setReminder;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextFieldBoxes tfbTenure;

  /**
   * Private constructor; bind is the only caller, so every stored view is non-null.
   */
  private ActivityAddSsyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvPrice, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull ExtendedEditText etName, @NonNull ExtendedEditText etTenure,
      @NonNull AssetTopHeaderBinding header, @NonNull SelectionEditText setReminder,
      @NonNull TextFieldBoxes tfbName, @NonNull TextFieldBoxes tfbTenure) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvPrice = cmvPrice;
    this.compoundDateView = compoundDateView;
    this.etName = etName;
    this.etTenure = etTenure;
    this.header = header;
    this.setReminder = setReminder;
    this.tfbName = tfbName;
    this.tfbTenure = tfbTenure;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSsyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams and returns an
    // unattached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so it returns the layout root that
    // bind expects. When the parent is given, it is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_ssy, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException, so attaching
      // callers must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSsyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CoordinatorLayout root fails with
      // ClassCastException instead of a missing-view message.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        // Breaking out leaves id at R.id.button for the message built after the block. Later views
        // are not checked once one is missing, so only the first gap in this order is ever
        // reported.
        break missingId;
      }

      id = R.id.cmv_price;
      CompoundMoneyViewV2 cmvPrice = ViewBindings.findChildViewById(rootView, R.id.cmv_price);
      if (cmvPrice == null) {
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
      // The nested bind runs as soon as the header is found, before set_reminder and the later
      // lookups, so an exception from it comes first.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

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

      id = R.id.tfb_tenure;
      TextFieldBoxes tfbTenure = ViewBindings.findChildViewById(rootView, R.id.tfb_tenure);
      if (tfbTenure == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast root is supplied both as rootView
      // and as activity.
      return new ActivityAddSsyBinding((CoordinatorLayout) rootView, activity, button, cmvPrice,
          compoundDateView, etName, etTenure, binding_header, setReminder, tfbName, tfbTenure);
    }
    // Only a break reaches this point, so id names the first missing view; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
