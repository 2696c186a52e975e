/*
 * View binding for the add category screen. bind finds each required view under a root by its id,
 * wraps the included header in its own binding and passes everything to the private constructor.
 * inflate creates the layout and then calls bind, so both entry points go through the same checks,
 * and a missing view ends in a NullPointerException that names its id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.SelectionEditText;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityAddCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself for this field.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ExtendedEditText etMatchingTitles;

  @NonNull
  public final ExtendedEditText etTitle;

  @NonNull
  public final Guideline guidelineVertical50;

  /**
   * Binding of the included header, built from the header view found under the root.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final SelectionEditText setExpenseType;

  @NonNull
  public final TextFieldBoxes tfbMatchingTitles;

  @NonNull
  public final TextFieldBoxes tfbTitle;

  private ActivityAddCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull ExtendedEditText etMatchingTitles, @NonNull ExtendedEditText etTitle,
      @NonNull Guideline guidelineVertical50, @NonNull AssetTopHeaderBinding header,
      @NonNull SelectionEditText setExpenseType, @NonNull TextFieldBoxes tfbMatchingTitles,
      @NonNull TextFieldBoxes tfbTitle) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.etMatchingTitles = etMatchingTitles;
    this.etTitle = etTitle;
    this.guidelineVertical50 = guidelineVertical50;
    this.header = header;
    this.setExpenseType = setExpenseType;
    this.tfbMatchingTitles = tfbMatchingTitles;
    this.tfbTitle = tfbTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout parameters. The view is
    // added by hand only when attachToParent is set, and bind then runs on the new root.
    View root = inflater.inflate(R.layout.activity_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is needed because this field is the root view itself. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      // id is set before each lookup, so that after a break it still holds the id that was not
      // found.
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_matching_titles;
      ExtendedEditText etMatchingTitles = ViewBindings.findChildViewById(rootView, R.id.et_matching_titles);
      if (etMatchingTitles == null) {
        break missingId;
      }

      id = R.id.et_title;
      ExtendedEditText etTitle = ViewBindings.findChildViewById(rootView, R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_50);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the remaining lookups run.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.set_expense_type;
      SelectionEditText setExpenseType = ViewBindings.findChildViewById(rootView, R.id.set_expense_type);
      if (setExpenseType == null) {
        break missingId;
      }

      id = R.id.tfb_matching_titles;
      TextFieldBoxes tfbMatchingTitles = ViewBindings.findChildViewById(rootView, R.id.tfb_matching_titles);
      if (tfbMatchingTitles == null) {
        break missingId;
      }

      id = R.id.tfb_title;
      TextFieldBoxes tfbTitle = ViewBindings.findChildViewById(rootView, R.id.tfb_title);
      if (tfbTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityAddCategoryBinding((CoordinatorLayout) rootView, activity, button,
          etMatchingTitles, etTitle, guidelineVertical50, binding_header, setExpenseType,
          tfbMatchingTitles, tfbTitle);
    }
    // Reached only through break missingId. getResourceName turns the failing id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
