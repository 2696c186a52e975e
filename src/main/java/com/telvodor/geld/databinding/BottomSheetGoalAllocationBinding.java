/*
 * Wraps the bottom_sheet_goal_allocation layout, which holds four ExtendedEditText fields and four
 * TextFieldBoxes named for cash, debt, equity and gold, plus an action button, a dismiss image and
 * a title. bind finds each view by id and throws on the first one missing. inflate creates the
 * root and passes it to bind. Callers read the views straight from the public final fields, and
 * the class keeps no other state.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class BottomSheetGoalAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is non-null once built, because the constructor is private and only bind calls it,
   * after checking each lookup.
   */
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ExtendedEditText etCash;

  @NonNull
  public final ExtendedEditText etDebt;

  @NonNull
  public final ExtendedEditText etEquity;

  @NonNull
  public final ExtendedEditText etGold;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * Held apart from etCash; each box and each edit text is looked up by its own id, so either can
   * be missing on its own.
   */
  @NonNull
  public final TextFieldBoxes tfbCash;

  @NonNull
  public final TextFieldBoxes tfbDebt;

  @NonNull
  public final TextFieldBoxes tfbEquity;

  @NonNull
  public final TextFieldBoxes tfbGold;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * Parameter order must match the call in bind, since several arguments share a type and a swap
   * would still compile.
   */
  private BottomSheetGoalAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull ExtendedEditText etCash,
      @NonNull ExtendedEditText etDebt, @NonNull ExtendedEditText etEquity,
      @NonNull ExtendedEditText etGold, @NonNull ImageView ivDismiss,
      @NonNull TextFieldBoxes tfbCash, @NonNull TextFieldBoxes tfbDebt,
      @NonNull TextFieldBoxes tfbEquity, @NonNull TextFieldBoxes tfbGold,
      @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.button = button;
    this.etCash = etCash;
    this.etDebt = etDebt;
    this.etEquity = etEquity;
    this.etGold = etGold;
    this.ivDismiss = ivDismiss;
    this.tfbCash = tfbCash;
    this.tfbDebt = tfbDebt;
    this.tfbEquity = tfbEquity;
    this.tfbGold = tfbGold;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGoalAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGoalAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the sheet's own root comes back for bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_goal_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGoalAllocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the last one tried. If only et_gold is missing, the
    // button and the three edit texts before it pass, and the message names et_gold.
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_cash;
      ExtendedEditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_debt;
      ExtendedEditText etDebt = ViewBindings.findChildViewById(rootView, id);
      if (etDebt == null) {
        break missingId;
      }

      id = R.id.et_equity;
      ExtendedEditText etEquity = ViewBindings.findChildViewById(rootView, id);
      if (etEquity == null) {
        break missingId;
      }

      id = R.id.et_gold;
      ExtendedEditText etGold = ViewBindings.findChildViewById(rootView, id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tfb_cash;
      TextFieldBoxes tfbCash = ViewBindings.findChildViewById(rootView, id);
      if (tfbCash == null) {
        break missingId;
      }

      id = R.id.tfb_debt;
      TextFieldBoxes tfbDebt = ViewBindings.findChildViewById(rootView, id);
      if (tfbDebt == null) {
        break missingId;
      }

      id = R.id.tfb_equity;
      TextFieldBoxes tfbEquity = ViewBindings.findChildViewById(rootView, id);
      if (tfbEquity == null) {
        break missingId;
      }

      id = R.id.tfb_gold;
      TextFieldBoxes tfbGold = ViewBindings.findChildViewById(rootView, id);
      if (tfbGold == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BottomSheetGoalAllocationBinding((LinearLayout) rootView, button, etCash, etDebt,
          etEquity, etGold, ivDismiss, tfbCash, tfbDebt, tfbEquity, tfbGold, tvChooserTitle);
    }
    // Reached only through a break, so id here is never an id that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
