/*
 * Holds typed references to the views of the CSV import instructions screen, so the rest of the
 * app can reach them without doing its own lookups. A caller gets an instance in one of two ways:
 * inflate builds the view tree from R.layout.activity_import_csv_instructions and hands it to
 * bind, or the caller passes an already inflated tree to bind directly. bind looks up each
 * required child by its resource ID, binds the nested header through AssetTopHeaderBinding, and
 * passes everything to the private constructor, so every public field is set once and is never
 * null. If any child is absent, no instance is made and a NullPointerException names the missing
 * ID.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Instances cannot change once built: every field is final, and only the static factories below
 * can reach the private constructor.
 */
public final class ActivityImportCsvInstructionsBinding implements ViewBinding {
  /**
   * rootView and activity refer to the same CoordinatorLayout, because bind casts the one root for
   * each of them; rootView backs getRoot, while activity is exposed as a public field.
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
  public final CardView cvInstructions;

  @NonNull
  public final ExtendedEditText etDate;

  @NonNull
  public final ExtendedEditText etExchange;

  @NonNull
  public final ExtendedEditText etPrice;

  @NonNull
  public final ExtendedEditText etSymbol;

  @NonNull
  public final ExtendedEditText etType;

  @NonNull
  public final ExtendedEditText etUnits;

  /**
   * A nested binding rather than a view: bind finds the header view and wraps it with
   * AssetTopHeaderBinding.bind, so the header's inner views are reached through this object.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llProgressView;

  /**
   * Nine radio buttons, one for each pairing of the three field orders and the three separators
   * that appear in their names.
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

  /**
   * The group is bound separately from its buttons, and this class keeps no record of which button
   * is checked, so callers read the selection from the widgets themselves.
   */
  @NonNull
  public final RadioGroup rgDateFormat;

  /**
   * Six TextFieldBoxes, each matched by name with one of the ExtendedEditText fields above (date,
   * exchange, price, symbol, type, units); each box and its edit text are bound as separate
   * fields.
   */
  @NonNull
  public final TextFieldBoxes tfbDate;

  @NonNull
  public final TextFieldBoxes tfbExchange;

  @NonNull
  public final TextFieldBoxes tfbPrice;

  @NonNull
  public final TextFieldBoxes tfbSymbol;

  @NonNull
  public final TextFieldBoxes tfbType;

  @NonNull
  public final TextFieldBoxes tfbUnits;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the constructor stores the references without checking them.
   */
  private ActivityImportCsvInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull CheckBox cbTitle, @NonNull AnimatedCircleLoadingView circleLoadingView,
      @NonNull CardView cvInstructions, @NonNull ExtendedEditText etDate,
      @NonNull ExtendedEditText etExchange, @NonNull ExtendedEditText etPrice,
      @NonNull ExtendedEditText etSymbol, @NonNull ExtendedEditText etType,
      @NonNull ExtendedEditText etUnits, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llProgressView,
      @NonNull RadioButton rbDdMmYyyyDashSeparator, @NonNull RadioButton rbDdMmYyyyDotSeparator,
      @NonNull RadioButton rbDdMmYyyySlashSeparator, @NonNull RadioButton rbMmDdYyyyDashSeparator,
      @NonNull RadioButton rbMmDdYyyyDotSeparator, @NonNull RadioButton rbMmDdYyyySlashSeparator,
      @NonNull RadioButton rbYyyyMmDdDashSeparator, @NonNull RadioButton rbYyyyMmDdDotSeparator,
      @NonNull RadioButton rbYyyyMmDdSlashSeparator, @NonNull RadioGroup rgDateFormat,
      @NonNull TextFieldBoxes tfbDate, @NonNull TextFieldBoxes tfbExchange,
      @NonNull TextFieldBoxes tfbPrice, @NonNull TextFieldBoxes tfbSymbol,
      @NonNull TextFieldBoxes tfbType, @NonNull TextFieldBoxes tfbUnits) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.cbTitle = cbTitle;
    this.circleLoadingView = circleLoadingView;
    this.cvInstructions = cvInstructions;
    this.etDate = etDate;
    this.etExchange = etExchange;
    this.etPrice = etPrice;
    this.etSymbol = etSymbol;
    this.etType = etType;
    this.etUnits = etUnits;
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
    this.tfbExchange = tfbExchange;
    this.tfbPrice = tfbPrice;
    this.tfbSymbol = tfbSymbol;
    this.tfbType = tfbType;
    this.tfbUnits = tfbUnits;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object as the public activity field.
    return rootView;
  }

  @NonNull
  public static ActivityImportCsvInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCsvInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent;
    // when a parent is given, it is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_import_csv_instructions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImportCsvInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when a break leaves this block, id still holds
    // the ID of the first view not found, in the order listed here. For example, if cb_title is
    // absent but ad_view_container was found, id equals R.id.cb_title at the throw.
    missingId: {
      // The root itself becomes the activity field; a root that is not a CoordinatorLayout fails
      // here with a ClassCastException before any lookup runs.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      id = R.id.ad_view_container;
      // findChildViewById searches below rootView rather than rootView itself, and returns null
      // when nothing matches; each null check below relies on that.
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

      id = R.id.cv_instructions;
      CardView cvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cvInstructions == null) {
        break missingId;
      }

      id = R.id.et_date;
      ExtendedEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_exchange;
      ExtendedEditText etExchange = ViewBindings.findChildViewById(rootView, id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.et_price;
      ExtendedEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_symbol;
      ExtendedEditText etSymbol = ViewBindings.findChildViewById(rootView, id);
      if (etSymbol == null) {
        break missingId;
      }

      id = R.id.et_type;
      ExtendedEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.et_units;
      ExtendedEditText etUnits = ViewBindings.findChildViewById(rootView, id);
      if (etUnits == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because the nested binding is responsible for the header's
      // typed views.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // AssetTopHeaderBinding.bind performs its own lookups inside header, so a missing inner view
      // fails there and not through this labeled block.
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

      id = R.id.tfb_date;
      TextFieldBoxes tfbDate = ViewBindings.findChildViewById(rootView, id);
      if (tfbDate == null) {
        break missingId;
      }

      id = R.id.tfb_exchange;
      TextFieldBoxes tfbExchange = ViewBindings.findChildViewById(rootView, id);
      if (tfbExchange == null) {
        break missingId;
      }

      id = R.id.tfb_price;
      TextFieldBoxes tfbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tfbPrice == null) {
        break missingId;
      }

      id = R.id.tfb_symbol;
      TextFieldBoxes tfbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tfbSymbol == null) {
        break missingId;
      }

      id = R.id.tfb_type;
      TextFieldBoxes tfbType = ViewBindings.findChildViewById(rootView, id);
      if (tfbType == null) {
        break missingId;
      }

      id = R.id.tfb_units;
      TextFieldBoxes tfbUnits = ViewBindings.findChildViewById(rootView, id);
      if (tfbUnits == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the rootView
      // parameter, giving the same object as activity.
      return new ActivityImportCsvInstructionsBinding((CoordinatorLayout) rootView, activity,
          adViewContainer, cbTitle, circleLoadingView, cvInstructions, etDate, etExchange, etPrice,
          etSymbol, etType, etUnits, headerBinding, llEmpty, llProgressView,
          rbDdMmYyyyDashSeparator, rbDdMmYyyyDotSeparator, rbDdMmYyyySlashSeparator,
          rbMmDdYyyyDashSeparator, rbMmDdYyyyDotSeparator, rbMmDdYyyySlashSeparator,
          rbYyyyMmDdDashSeparator, rbYyyyMmDdDotSeparator, rbYyyyMmDdSlashSeparator,
          rgDateFormat, tfbDate, tfbExchange, tfbPrice, tfbSymbol, tfbType, tfbUnits);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers receive either a
    // fully bound instance or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
