/*
 * Holds typed references to the views of the activity_import_ppf_csv_instructions layout that the
 * screen uses: a header held as a nested binding, amount, date and type text fields with their
 * boxes, a title check box, nine date-format radio buttons and their group, an ad container, an
 * empty-state layout and a loading view. Callers get an instance from one of the inflate methods,
 * which always end in bind, or from bind on a root they have already inflated. bind looks up each
 * required view once, in a fixed order. It then builds the binding through the private
 * constructor, or throws on the first view it cannot find. After that the references never change,
 * so callers read the public fields instead of searching the view tree again.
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

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot; every
 * view field is final and is set only in the private constructor.
 */
public final class ActivityImportPpfCsvInstructionsBinding implements ViewBinding {
  /**
   * The top-level CoordinatorLayout returned by getRoot; bind passes the same object here and to
   * the public activity field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  @NonNull
  public final ExtendedEditText etAmount;

  @NonNull
  public final ExtendedEditText etDate;

  @NonNull
  public final ExtendedEditText etType;

  /**
   * The included header is exposed as its own binding, so its child views are reached through this
   * field rather than directly from this class.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llProgressView;

  /**
   * Nine radio buttons, one for each pairing of field order (day first, month first, year first)
   * with separator (dash, dot, slash), as their names read.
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
  public final TextFieldBoxes tfbAmount;

  @NonNull
  public final TextFieldBoxes tfbDate;

  @NonNull
  public final TextFieldBoxes tfbType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityImportPpfCsvInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull CheckBox cbTitle, @NonNull AnimatedCircleLoadingView circleLoadingView,
      @NonNull ExtendedEditText etAmount, @NonNull ExtendedEditText etDate,
      @NonNull ExtendedEditText etType, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llProgressView,
      @NonNull RadioButton rbDdMmYyyyDashSeparator, @NonNull RadioButton rbDdMmYyyyDotSeparator,
      @NonNull RadioButton rbDdMmYyyySlashSeparator, @NonNull RadioButton rbMmDdYyyyDashSeparator,
      @NonNull RadioButton rbMmDdYyyyDotSeparator, @NonNull RadioButton rbMmDdYyyySlashSeparator,
      @NonNull RadioButton rbYyyyMmDdDashSeparator, @NonNull RadioButton rbYyyyMmDdDotSeparator,
      @NonNull RadioButton rbYyyyMmDdSlashSeparator, @NonNull RadioGroup rgDateFormat,
      @NonNull TextFieldBoxes tfbAmount, @NonNull TextFieldBoxes tfbDate,
      @NonNull TextFieldBoxes tfbType) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.cbTitle = cbTitle;
    this.circleLoadingView = circleLoadingView;
    this.etAmount = etAmount;
    this.etDate = etDate;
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
    this.tfbAmount = tfbAmount;
    this.tfbDate = tfbDate;
    this.tfbType = tfbType;
  }

  /**
   * Returns the CoordinatorLayout that bind received, which is the view to pass to setContentView
   * or to add to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityImportPpfCsvInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportPpfCsvInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because inflating with true would return the
    // parent instead of the layout root, and bind needs the root itself; the parent is still
    // passed so that the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_import_ppf_csv_instructions, parent, false);
    // Attaching is done by hand; parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout; any other type fails with ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static ActivityImportPpfCsvInstructionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception after it; only the first missing view is reported.
    missingId: {
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      id = R.id.ad_view_container;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // the ID.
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

      id = R.id.et_amount;
      ExtendedEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_date;
      ExtendedEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_type;
      ExtendedEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because its type belongs to the included layout, then wrapped by
      // AssetTopHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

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

      id = R.id.rg_date_format;
      RadioGroup rgDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgDateFormat == null) {
        break missingId;
      }

      id = R.id.tfb_amount;
      TextFieldBoxes tfbAmount = ViewBindings.findChildViewById(rootView, id);
      if (tfbAmount == null) {
        break missingId;
      }

      id = R.id.tfb_date;
      TextFieldBoxes tfbDate = ViewBindings.findChildViewById(rootView, id);
      if (tfbDate == null) {
        break missingId;
      }

      id = R.id.tfb_type;
      TextFieldBoxes tfbType = ViewBindings.findChildViewById(rootView, id);
      if (tfbType == null) {
        break missingId;
      }

      // rootView is cast again here instead of reusing activity, so both arguments end up as the
      // same object.
      return new ActivityImportPpfCsvInstructionsBinding((CoordinatorLayout) rootView, activity,
          adViewContainer, cbTitle, circleLoadingView, etAmount, etDate, etType, binding_header,
          llEmpty, llProgressView, rbDdMmYyyyDashSeparator, rbDdMmYyyyDotSeparator,
          rbDdMmYyyySlashSeparator, rbMmDdYyyyDashSeparator, rbMmDdYyyyDotSeparator,
          rbMmDdYyyySlashSeparator, rbYyyyMmDdDashSeparator, rbYyyyMmDdDotSeparator,
          rbYyyyMmDdSlashSeparator, rgDateFormat, tfbAmount, tfbDate, tfbType);
    }
    // getResourceName turns the numeric ID into its full name, package:id/entry. For example, if
    // every lookup through tfb_amount succeeds and tfb_date is absent, id still holds
    // R.id.tfb_date and the message ends in :id/tfb_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without some required view throws here instead of returning a partly filled
    // binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
