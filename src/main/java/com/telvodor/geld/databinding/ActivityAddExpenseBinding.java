/*
 * Wraps the expense-entry screen's inflated layout in an object that holds typed references to
 * each of its named child views, so callers can reach them without repeated id lookups. Callers
 * obtain an instance through one of the inflate overloads, which inflate the layout and pass its
 * root to bind, or by calling bind directly on a root view they already have. bind looks up each
 * required child by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. The nested header is wrapped in its
 * own binding object, so its inner views are reached through header.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.views.TimePicker;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.telvodor.geld.ui.compound_views.TabStrip;
import com.suke.widget.SwitchButton;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Instances are immutable once built: every field is final and is assigned exactly once by the
 * private constructor.
 */
public final class ActivityAddExpenseBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same object here and to activity, so the two always
   * refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The layout root itself, exposed under the name activity; it is not a separate child found by
   * id.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clPastExpenseCategory;

  @NonNull
  public final CompoundMoneyViewV2 cmvAmount;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etAccount;

  @NonNull
  public final ExtendedEditText etCategory;

  @NonNull
  public final ExtendedEditText etTitle;

  @NonNull
  public final ExtendedEditText etToAccount;

  /**
   * Binding for the header child, built by AssetTopHeaderBinding.bind inside bind, so its inner
   * views are already resolved when this object exists.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final CardView llAdditionalSettings;

  @NonNull
  public final LinearLayout llSwitchPastExpenseCategory;

  @NonNull
  public final LinearLayout llSwitchRepeating;

  @NonNull
  public final SelectionEditText setRepeating;

  @NonNull
  public final SwitchButton switchPastExpenseCategory;

  @NonNull
  public final SwitchButton switchRepeating;

  @NonNull
  public final TabStrip tabStrip;

  @NonNull
  public final TextFieldBoxes tfbAccount;

  @NonNull
  public final TextFieldBoxes tfbCategory;

  @NonNull
  public final TextFieldBoxes tfbTitle;

  @NonNull
  public final TextFieldBoxes tfbToAccount;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been checked for null there.
   */
  private ActivityAddExpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull ConstraintLayout clExpense, @NonNull ConstraintLayout clPastExpenseCategory,
      @NonNull CompoundMoneyViewV2 cmvAmount, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull ExtendedEditText etAccount, @NonNull ExtendedEditText etCategory,
      @NonNull ExtendedEditText etTitle, @NonNull ExtendedEditText etToAccount,
      @NonNull AssetTopHeaderBinding header, @NonNull CardView llAdditionalSettings,
      @NonNull LinearLayout llSwitchPastExpenseCategory, @NonNull LinearLayout llSwitchRepeating,
      @NonNull SelectionEditText setRepeating, @NonNull SwitchButton switchPastExpenseCategory,
      @NonNull SwitchButton switchRepeating, @NonNull TabStrip tabStrip,
      @NonNull TextFieldBoxes tfbAccount, @NonNull TextFieldBoxes tfbCategory,
      @NonNull TextFieldBoxes tfbTitle, @NonNull TextFieldBoxes tfbToAccount,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.clExpense = clExpense;
    this.clPastExpenseCategory = clPastExpenseCategory;
    this.cmvAmount = cmvAmount;
    this.compoundDateView = compoundDateView;
    this.etAccount = etAccount;
    this.etCategory = etCategory;
    this.etTitle = etTitle;
    this.etToAccount = etToAccount;
    this.header = header;
    this.llAdditionalSettings = llAdditionalSettings;
    this.llSwitchPastExpenseCategory = llSwitchPastExpenseCategory;
    this.llSwitchRepeating = llSwitchRepeating;
    this.setRepeating = setRepeating;
    this.switchPastExpenseCategory = switchPastExpenseCategory;
    this.switchRepeating = switchRepeating;
    this.tabStrip = tabStrip;
    this.tfbAccount = tfbAccount;
    this.tfbCategory = tfbCategory;
    this.tfbTitle = tfbTitle;
    this.tfbToAccount = tfbToAccount;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: layout parameters of the root are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the inflater returns the layout root itself
    // rather than the parent; the parent is still passed so the root's layout parameters can be
    // generated for it.
    View root = inflater.inflate(R.layout.activity_add_expense, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExpenseBinding bind(@NonNull View rootView) {
    // The layout root must be a CoordinatorLayout; any other view type fails this cast with
    // ClassCastException before any child lookup runs.
    CoordinatorLayout activity = (CoordinatorLayout) rootView;

    // Holds the id currently being searched for; it is declared outside the labeled block so its
    // last value is still readable after a break.
    int id;
    // Each lookup sets id first and breaks out on null, skipping the return. If button is found
    // but cl_expense is not, id is left as R.id.cl_expense and the message names that id.
    // Reordering these steps changes which id gets reported when several are missing.
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_expense;
      ConstraintLayout clExpense = ViewBindings.findChildViewById(rootView, id);
      if (clExpense == null) {
        break missingId;
      }

      id = R.id.cl_past_expense_category;
      ConstraintLayout clPastExpenseCategory = ViewBindings.findChildViewById(rootView, id);
      if (clPastExpenseCategory == null) {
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

      id = R.id.et_account;
      ExtendedEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_category;
      ExtendedEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_title;
      ExtendedEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_to_account;
      ExtendedEditText etToAccount = ViewBindings.findChildViewById(rootView, id);
      if (etToAccount == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, because the header is another layout whose root is handed to its
      // own binding's bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the header layout lacks one of its own required children, that bind throws its own
      // exception, which propagates out of this method.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_additional_settings;
      CardView llAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.ll_switch_past_expense_category;
      LinearLayout llSwitchPastExpenseCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchPastExpenseCategory == null) {
        break missingId;
      }

      id = R.id.ll_switch_repeating;
      LinearLayout llSwitchRepeating = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchRepeating == null) {
        break missingId;
      }

      id = R.id.set_repeating;
      SelectionEditText setRepeating = ViewBindings.findChildViewById(rootView, id);
      if (setRepeating == null) {
        break missingId;
      }

      id = R.id.switch_past_expense_category;
      SwitchButton switchPastExpenseCategory = ViewBindings.findChildViewById(rootView, id);
      if (switchPastExpenseCategory == null) {
        break missingId;
      }

      id = R.id.switch_repeating;
      SwitchButton switchRepeating = ViewBindings.findChildViewById(rootView, id);
      if (switchRepeating == null) {
        break missingId;
      }

      id = R.id.tab_strip;
      TabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tfb_account;
      TextFieldBoxes tfbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tfbAccount == null) {
        break missingId;
      }

      id = R.id.tfb_category;
      TextFieldBoxes tfbCategory = ViewBindings.findChildViewById(rootView, id);
      if (tfbCategory == null) {
        break missingId;
      }

      id = R.id.tfb_title;
      TextFieldBoxes tfbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tfbTitle == null) {
        break missingId;
      }

      id = R.id.tfb_to_account;
      TextFieldBoxes tfbToAccount = ViewBindings.findChildViewById(rootView, id);
      if (tfbToAccount == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null, which upholds the @NonNull
      // promise on every public field.
      return new ActivityAddExpenseBinding((CoordinatorLayout) rootView, activity, button, clExpense,
          clPastExpenseCategory, cmvAmount, compoundDateView, etAccount, etCategory, etTitle,
          etToAccount, binding_header, llAdditionalSettings, llSwitchPastExpenseCategory,
          llSwitchRepeating, setRepeating, switchPastExpenseCategory, switchRepeating, tabStrip,
          tfbAccount, tfbCategory, tfbTitle, tfbToAccount, timePicker);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // missing view by name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
