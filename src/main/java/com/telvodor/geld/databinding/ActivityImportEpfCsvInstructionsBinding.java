/*
 * Gives typed, non-null references to the views of the layout
 * R.layout.activity_import_epf_csv_instructions, so callers need no repeated lookups or casts.
 * Either inflate overload builds the view tree and passes it to bind. bind casts the root to
 * CoordinatorLayout and looks up each child ID in a fixed order. It calls the private constructor
 * only after all lookups succeed, so a binding never exists with a field left null. The header
 * entry is wrapped in its own AssetTopHeaderBinding instead of being kept as a plain View, and the
 * first missing ID ends binding with a NullPointerException naming that resource.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityImportEpfCsvInstructionsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the passed root once and stores it under both
   * names, with no ID lookup for it.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  @NonNull
  public final ExtendedEditText etDate;

  @NonNull
  public final ExtendedEditText etEmployeeShare;

  @NonNull
  public final ExtendedEditText etEmployerShare;

  @NonNull
  public final ExtendedEditText etPension;

  @NonNull
  public final ExtendedEditText etType;

  /**
   * A nested binding rather than a View; its own child lookups run inside
   * AssetTopHeaderBinding.bind while this binding is being built.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llProgressView;

  /**
   * First of nine RadioButton fields, each looked up separately by its own ID, so removing or
   * renaming any one of them in the layout makes bind throw.
   */
  @NonNull
  public final RadioButton rbDdMmYyyyDashSeparator;

  @NonNull
  public final RadioButton rbDdMmYyyyDotSeparator;

  @NonNull
  public final RadioButton rbDdMmYyyySlashSeparator;

  @NonNull
  public final RadioButton rbMmDdYyyyDashSeparator;

  @NonNull
  public final RadioButton rbMmDdYyyyDotSeparator;

  @NonNull
  public final RadioButton rbMmDdYyyySlashSeparator;

  @NonNull
  public final RadioButton rbYyyyMmDdDashSeparator;

  @NonNull
  public final RadioButton rbYyyyMmDdDotSeparator;

  @NonNull
  public final RadioButton rbYyyyMmDdSlashSeparator;

  @NonNull
  public final RadioGroup rgDateFormat;

  @NonNull
  public final TextFieldBoxes tfbDate;

  @NonNull
  public final TextFieldBoxes tfbEmployeeShare;

  @NonNull
  public final TextFieldBoxes tfbEmployerShare;

  @NonNull
  public final TextFieldBoxes tfbPension;

  @NonNull
  public final TextFieldBoxes tfbType;

  private ActivityImportEpfCsvInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull CheckBox cbTitle, @NonNull AnimatedCircleLoadingView circleLoadingView,
      @NonNull ExtendedEditText etDate, @NonNull ExtendedEditText etEmployeeShare,
      @NonNull ExtendedEditText etEmployerShare, @NonNull ExtendedEditText etPension,
      @NonNull ExtendedEditText etType, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llProgressView,
      @NonNull RadioButton rbDdMmYyyyDashSeparator, @NonNull RadioButton rbDdMmYyyyDotSeparator,
      @NonNull RadioButton rbDdMmYyyySlashSeparator, @NonNull RadioButton rbMmDdYyyyDashSeparator,
      @NonNull RadioButton rbMmDdYyyyDotSeparator, @NonNull RadioButton rbMmDdYyyySlashSeparator,
      @NonNull RadioButton rbYyyyMmDdDashSeparator, @NonNull RadioButton rbYyyyMmDdDotSeparator,
      @NonNull RadioButton rbYyyyMmDdSlashSeparator, @NonNull RadioGroup rgDateFormat,
      @NonNull TextFieldBoxes tfbDate, @NonNull TextFieldBoxes tfbEmployeeShare,
      @NonNull TextFieldBoxes tfbEmployerShare, @NonNull TextFieldBoxes tfbPension,
      @NonNull TextFieldBoxes tfbType) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.cbTitle = cbTitle;
    this.circleLoadingView = circleLoadingView;
    this.etDate = etDate;
    this.etEmployeeShare = etEmployeeShare;
    this.etEmployerShare = etEmployerShare;
    this.etPension = etPension;
    this.etType = etType;
    this.header = header;
    this.llEmpty = llEmpty;
    this.llProgressView = llProgressView;
    this.rbDdMmYyyyDashSeparator = rbDdMmYyyyDashSeparator;
    this.rbDdMmYyyyDotSeparator = rbDdMmYyyyDotSeparator;
    this.rbDdMmYyyySlashSeparator = rbDdMmYyyySlashSeparator;
    this.rbMmDdYyyyDashSeparator = rbMmDdYyyyDashSeparator;
    this.rbMmDdYyyyDotSeparator = rbMmDdYyyyDotSeparator;
    this.rbMmDdYyyySlashSeparator = rbMmDdYyyySlashSeparator;
    this.rbYyyyMmDdDashSeparator = rbYyyyMmDdDashSeparator;
    this.rbYyyyMmDdDotSeparator = rbYyyyMmDdDotSeparator;
    this.rbYyyyMmDdSlashSeparator = rbYyyyMmDdSlashSeparator;
    this.rgDateFormat = rgDateFormat;
    this.tfbDate = tfbDate;
    this.tfbEmployeeShare = tfbEmployeeShare;
    this.tfbEmployerShare = tfbEmployerShare;
    this.tfbPension = tfbPension;
    this.tfbType = tfbType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view object that was handed to bind, so it is also the value of the public
    // activity field.
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; without a parent the
   * inflater has nothing to build the root's layout parameters from, and the caller must attach
   * the root itself.
   */
  @NonNull
  public static ActivityImportEpfCsvInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportEpfCsvInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: parent is passed only so
    // the inflater can build layout parameters for the root, and attaching is done by hand below
    // so that bind receives the inflated root rather than the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_import_epf_csv_instructions, parent, false);
    // With attachToParent true the parent must be non-null despite its @Nullable marking, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing ID throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImportEpfCsvInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the passed view is not a CoordinatorLayout this cast throws ClassCastException, not the
      // NullPointerException at the end.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      // Each step first stores the ID in id and then looks it up, so when a break leaves the block
      // id holds exactly the ID that was not found, which the code after the block reports.
      id = R.id.ad_view_container;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID; the result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cb_title;
      CheckBox cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.circle_loading_view;
      AnimatedCircleLoadingView circleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingView == null) {
        break missingId;
      }

      id = R.id.et_date;
      ExtendedEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_employee_share;
      ExtendedEditText etEmployeeShare = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeShare == null) {
        break missingId;
      }

      id = R.id.et_employer_share;
      ExtendedEditText etEmployerShare = ViewBindings.findChildViewById(rootView, id);
      if (etEmployerShare == null) {
        break missingId;
      }

      id = R.id.et_pension;
      ExtendedEditText etPension = ViewBindings.findChildViewById(rootView, id);
      if (etPension == null) {
        break missingId;
      }

      id = R.id.et_type;
      ExtendedEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because AssetTopHeaderBinding.bind takes the header's root view
      // and builds the nested binding from it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by this nested bind comes before the
      // checks of the IDs that follow.
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_progress_view;
      RelativeLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      // The radio-button lookups run one by one like the others; only the first missing one is
      // reported, so correcting one ID can expose the next.
      id = R.id.rb_dd_mm_yyyy_dash_separator;
      RadioButton rbDdMmYyyyDashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbDdMmYyyyDashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_dd_mm_yyyy_dot_separator;
      RadioButton rbDdMmYyyyDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbDdMmYyyyDotSeparator == null) {
        break missingId;
      }

      id = R.id.rb_dd_mm_yyyy_slash_separator;
      RadioButton rbDdMmYyyySlashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbDdMmYyyySlashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_mm_dd__yyyy_dash_separator;
      RadioButton rbMmDdYyyyDashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbMmDdYyyyDashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_mm_dd_yyyy_dot_separator;
      RadioButton rbMmDdYyyyDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbMmDdYyyyDotSeparator == null) {
        break missingId;
      }

      id = R.id.rb_mm_dd_yyyy_slash_separator;
      RadioButton rbMmDdYyyySlashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbMmDdYyyySlashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_yyyy_mm_dd_dash_separator;
      RadioButton rbYyyyMmDdDashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbYyyyMmDdDashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_yyyy_mm_dd_dot_separator;
      RadioButton rbYyyyMmDdDotSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbYyyyMmDdDotSeparator == null) {
        break missingId;
      }

      id = R.id.rb_yyyy_mm_dd_slash_separator;
      RadioButton rbYyyyMmDdSlashSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rbYyyyMmDdSlashSeparator == null) {
        break missingId;
      }

      // Looked up separately from the radio buttons above, so a missing radio button is reported
      // before a missing group.
      id = R.id.rg_date_format;
      RadioGroup rgDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgDateFormat == null) {
        break missingId;
      }

      id = R.id.tfb_date;
      TextFieldBoxes tfbDate = ViewBindings.findChildViewById(rootView, id);
      if (tfbDate == null) {
        break missingId;
      }

      id = R.id.tfb_employee_share;
      TextFieldBoxes tfbEmployeeShare = ViewBindings.findChildViewById(rootView, id);
      if (tfbEmployeeShare == null) {
        break missingId;
      }

      id = R.id.tfb_employer_share;
      TextFieldBoxes tfbEmployerShare = ViewBindings.findChildViewById(rootView, id);
      if (tfbEmployerShare == null) {
        break missingId;
      }

      id = R.id.tfb_pension;
      TextFieldBoxes tfbPension = ViewBindings.findChildViewById(rootView, id);
      if (tfbPension == null) {
        break missingId;
      }

      id = R.id.tfb_type;
      TextFieldBoxes tfbType = ViewBindings.findChildViewById(rootView, id);
      if (tfbType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the first argument
      // and activity carries the same object, so both fields refer to the root.
      return new ActivityImportEpfCsvInstructionsBinding((CoordinatorLayout) rootView, activity,
          adViewContainer, cbTitle, circleLoadingView, etDate, etEmployeeShare, etEmployerShare,
          etPension, etType, headerBinding, llEmpty, llProgressView, rbDdMmYyyyDashSeparator,
          rbDdMmYyyyDotSeparator, rbDdMmYyyySlashSeparator, rbMmDdYyyyDashSeparator,
          rbMmDdYyyyDotSeparator, rbMmDdYyyySlashSeparator, rbYyyyMmDdDashSeparator,
          rbYyyyMmDdDotSeparator, rbYyyyMmDdSlashSeparator, rgDateFormat, tfbDate,
          tfbEmployeeShare, tfbEmployerShare, tfbPension, tfbType);
    }
    // Example: if ll_empty is absent but all earlier IDs are found, id still holds R.id.ll_empty,
    // and getResourceName turns it into a full name of the form package:id/ll_empty for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; uncaught, it fails at bind
    // time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
