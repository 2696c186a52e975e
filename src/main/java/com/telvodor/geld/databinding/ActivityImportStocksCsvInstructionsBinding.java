/*
 * This view binding serves the activity_import_stocks_csv_instructions layout. inflate loads the
 * layout, bind finds each required view by id, and the private constructor stores the results in
 * final fields, so a returned binding never holds a null view. All lookups run in a fixed order
 * inside one labeled block, and the first view not found stops the process with a
 * NullPointerException that names it. The header field is itself a nested binding, built from the
 * root of the included layout.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public final class ActivityImportStocksCsvInstructionsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to the layout's root type, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * findViewById also matches the view it is called on. If the root carries the activity id, this
   * field is the same object as rootView.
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
  public final EditText etCodeColumn;

  @NonNull
  public final EditText etPriceColumn;

  @NonNull
  public final EditText etTransactionDateColumn;

  @NonNull
  public final EditText etTransactionTypeColumn;

  @NonNull
  public final EditText etTransactionUnitsColumn;

  /**
   * This field holds a binding, not a view, so the header's own children are reached through its
   * fields.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout llProgressView;

  /**
   * There are nine date-format buttons, one for each pairing of three field orders and three
   * separators. bind looks up each one separately, so a layout lacking any single button fails as
   * a whole.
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
  public final TextView tvCodeInstructions;

  @NonNull
  public final TextView tvColumnCodeTitle;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private ActivityImportStocksCsvInstructionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull CheckBox cbTitle, @NonNull AnimatedCircleLoadingView circleLoadingView,
      @NonNull EditText etCodeColumn, @NonNull EditText etPriceColumn,
      @NonNull EditText etTransactionDateColumn, @NonNull EditText etTransactionTypeColumn,
      @NonNull EditText etTransactionUnitsColumn, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llProgressView,
      @NonNull RadioButton rbDdMmYyyyDashSeparator, @NonNull RadioButton rbDdMmYyyyDotSeparator,
      @NonNull RadioButton rbDdMmYyyySlashSeparator, @NonNull RadioButton rbMmDdYyyyDashSeparator,
      @NonNull RadioButton rbMmDdYyyyDotSeparator, @NonNull RadioButton rbMmDdYyyySlashSeparator,
      @NonNull RadioButton rbYyyyMmDdDashSeparator, @NonNull RadioButton rbYyyyMmDdDotSeparator,
      @NonNull RadioButton rbYyyyMmDdSlashSeparator, @NonNull RadioGroup rgDateFormat,
      @NonNull TextView tvCodeInstructions, @NonNull TextView tvColumnCodeTitle) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.cbTitle = cbTitle;
    this.circleLoadingView = circleLoadingView;
    this.etCodeColumn = etCodeColumn;
    this.etPriceColumn = etPriceColumn;
    this.etTransactionDateColumn = etTransactionDateColumn;
    this.etTransactionTypeColumn = etTransactionTypeColumn;
    this.etTransactionUnitsColumn = etTransactionUnitsColumn;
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
    this.tvCodeInstructions = tvCodeInstructions;
    this.tvColumnCodeTitle = tvColumnCodeTitle;
  }

  /**
   * Returns the root the binding was created from; this is the view a caller attaches or shows.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityImportStocksCsvInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportStocksCsvInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build matching layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_import_stocks_csv_instructions, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportStocksCsvInstructionsBinding bind(@NonNull View rootView) {
    // id and missingId are set before each lookup. On a break, missingId names the view that was
    // not found, and the reported name is the field name, not the resource name.
    int id;
    String missingId;
    // Any failed lookup breaks out of this block and skips the return. For example, if
    // et_price_column is absent, the search stops right after etCodeColumn and the message ends
    // with etPriceColumn.
    missingId: {
      id = R.id.activity;
      missingId = "activity";
      // The search covers the whole subtree under rootView and includes rootView itself.
      CoordinatorLayout activity = rootView.findViewById(id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      missingId = "adViewContainer";
      LinearLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cb_title;
      missingId = "cbTitle";
      CheckBox cbTitle = rootView.findViewById(id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.circle_loading_view;
      missingId = "circleLoadingView";
      AnimatedCircleLoadingView circleLoadingView = rootView.findViewById(id);
      if (circleLoadingView == null) {
        break missingId;
      }

      id = R.id.et_code_column;
      missingId = "etCodeColumn";
      EditText etCodeColumn = rootView.findViewById(id);
      if (etCodeColumn == null) {
        break missingId;
      }

      id = R.id.et_price_column;
      missingId = "etPriceColumn";
      EditText etPriceColumn = rootView.findViewById(id);
      if (etPriceColumn == null) {
        break missingId;
      }

      id = R.id.et_transaction_date_column;
      missingId = "etTransactionDateColumn";
      EditText etTransactionDateColumn = rootView.findViewById(id);
      if (etTransactionDateColumn == null) {
        break missingId;
      }

      id = R.id.et_transaction_type_column;
      missingId = "etTransactionTypeColumn";
      EditText etTransactionTypeColumn = rootView.findViewById(id);
      if (etTransactionTypeColumn == null) {
        break missingId;
      }

      id = R.id.et_transaction_units_column;
      missingId = "etTransactionUnitsColumn";
      EditText etTransactionUnitsColumn = rootView.findViewById(id);
      if (etTransactionUnitsColumn == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      // The header is looked up as a plain View because only the root of the included layout is
      // needed here.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for a view missing inside the header,
      // even when this layout is otherwise complete.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_progress_view;
      missingId = "llProgressView";
      RelativeLayout llProgressView = rootView.findViewById(id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.rb_dd_mm_yyyy_dash_separator;
      missingId = "rbDdMmYyyyDashSeparator";
      RadioButton rbDdMmYyyyDashSeparator = rootView.findViewById(id);
      if (rbDdMmYyyyDashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_dd_mm_yyyy_dot_separator;
      missingId = "rbDdMmYyyyDotSeparator";
      RadioButton rbDdMmYyyyDotSeparator = rootView.findViewById(id);
      if (rbDdMmYyyyDotSeparator == null) {
        break missingId;
      }

      id = R.id.rb_dd_mm_yyyy_slash_separator;
      missingId = "rbDdMmYyyySlashSeparator";
      RadioButton rbDdMmYyyySlashSeparator = rootView.findViewById(id);
      if (rbDdMmYyyySlashSeparator == null) {
        break missingId;
      }

      // This resource id contains a doubled underscore, while missingId uses the field name
      // without it, so the two names need not match.
      id = R.id.rb_mm_dd__yyyy_dash_separator;
      missingId = "rbMmDdYyyyDashSeparator";
      RadioButton rbMmDdYyyyDashSeparator = rootView.findViewById(id);
      if (rbMmDdYyyyDashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_mm_dd_yyyy_dot_separator;
      missingId = "rbMmDdYyyyDotSeparator";
      RadioButton rbMmDdYyyyDotSeparator = rootView.findViewById(id);
      if (rbMmDdYyyyDotSeparator == null) {
        break missingId;
      }

      id = R.id.rb_mm_dd_yyyy_slash_separator;
      missingId = "rbMmDdYyyySlashSeparator";
      RadioButton rbMmDdYyyySlashSeparator = rootView.findViewById(id);
      if (rbMmDdYyyySlashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_yyyy_mm_dd_dash_separator;
      missingId = "rbYyyyMmDdDashSeparator";
      RadioButton rbYyyyMmDdDashSeparator = rootView.findViewById(id);
      if (rbYyyyMmDdDashSeparator == null) {
        break missingId;
      }

      id = R.id.rb_yyyy_mm_dd_dot_separator;
      missingId = "rbYyyyMmDdDotSeparator";
      RadioButton rbYyyyMmDdDotSeparator = rootView.findViewById(id);
      if (rbYyyyMmDdDotSeparator == null) {
        break missingId;
      }

      id = R.id.rb_yyyy_mm_dd_slash_separator;
      missingId = "rbYyyyMmDdSlashSeparator";
      RadioButton rbYyyyMmDdSlashSeparator = rootView.findViewById(id);
      if (rbYyyyMmDdSlashSeparator == null) {
        break missingId;
      }

      id = R.id.rg_date_format;
      missingId = "rgDateFormat";
      RadioGroup rgDateFormat = rootView.findViewById(id);
      if (rgDateFormat == null) {
        break missingId;
      }

      id = R.id.tv_code_instructions;
      missingId = "tvCodeInstructions";
      TextView tvCodeInstructions = rootView.findViewById(id);
      if (tvCodeInstructions == null) {
        break missingId;
      }

      id = R.id.tv_column_code_title;
      missingId = "tvColumnCodeTitle";
      TextView tvColumnCodeTitle = rootView.findViewById(id);
      if (tvColumnCodeTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Any other root type throws a
      // ClassCastException here, after every lookup has already passed.
      return new ActivityImportStocksCsvInstructionsBinding((CoordinatorLayout) rootView, activity,
          adViewContainer, cbTitle, circleLoadingView, etCodeColumn, etPriceColumn,
          etTransactionDateColumn, etTransactionTypeColumn, etTransactionUnitsColumn,
          binding_header, llEmpty, llProgressView, rbDdMmYyyyDashSeparator, rbDdMmYyyyDotSeparator,
          rbDdMmYyyySlashSeparator, rbMmDdYyyyDashSeparator, rbMmDdYyyyDotSeparator,
          rbMmDdYyyySlashSeparator, rbYyyyMmDdDashSeparator, rbYyyyMmDdDotSeparator,
          rbYyyyMmDdSlashSeparator, rgDateFormat, tvCodeInstructions, tvColumnCodeTitle);
    }
    // This line is reached only through a break. Throwing instead of returning means callers never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
