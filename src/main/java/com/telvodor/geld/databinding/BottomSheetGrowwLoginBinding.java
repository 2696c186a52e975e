/*
 * Gives typed access to the views of a login bottom sheet: the root LinearLayout plus twelve child
 * views held as final fields. Both inflate overloads build the layout from its resource and pass
 * the resulting root to bind. bind looks up every child by id and calls the private constructor
 * only after all twelve are found. If a child is absent, bind throws a NullPointerException naming
 * that id's resource, so a returned binding has every field non-null.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Instances come only from bind, because the constructor is private, and none of the fields change
 * after construction.
 */
public final class BottomSheetGrowwLoginBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the view it is given to LinearLayout, so the
   * layout's root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CheckBox cbSyncCash;

  @NonNull
  public final CheckBox cbSyncHistory;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final ExtendedEditText etEmail;

  @NonNull
  public final ExtendedEditText etPassword;

  @NonNull
  public final ExtendedEditText etPhone;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextFieldBoxes tfbEmail;

  @NonNull
  public final TextFieldBoxes tfbPassword;

  @NonNull
  public final TextFieldBoxes tfbPhone;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * Stores the views without checking them, relying on bind having already rejected any null.
   */
  private BottomSheetGrowwLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CheckBox cbSyncCash,
      @NonNull CheckBox cbSyncHistory, @NonNull CheckBox cbTermsAndConditions,
      @NonNull ExtendedEditText etEmail, @NonNull ExtendedEditText etPassword,
      @NonNull ExtendedEditText etPhone, @NonNull ImageView ivDismiss,
      @NonNull TextFieldBoxes tfbEmail, @NonNull TextFieldBoxes tfbPassword,
      @NonNull TextFieldBoxes tfbPhone, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.button = button;
    this.cbSyncCash = cbSyncCash;
    this.cbSyncHistory = cbSyncHistory;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivDismiss = ivDismiss;
    this.tfbEmail = tfbEmail;
    this.tfbPassword = tfbPassword;
    this.tfbPhone = tfbPhone;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGrowwLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so LayoutInflater does not turn the root's layout attributes
    // into LayoutParams, and the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGrowwLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root rather than the parent,
    // which keeps bind searching the right subtree. When attachToParent is true the root is added
    // afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_groww_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order and stops at the first miss. If both et_email and iv_dismiss were
   * absent, the message would name et_email, since it is checked earlier.
   */
  @NonNull
  public static BottomSheetGrowwLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cb_sync_cash;
      CheckBox cbSyncCash = ViewBindings.findChildViewById(rootView, id);
      if (cbSyncCash == null) {
        break missingId;
      }

      id = R.id.cb_sync_history;
      CheckBox cbSyncHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbSyncHistory == null) {
        break missingId;
      }

      id = R.id.cb_terms_and_conditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.et_email;
      ExtendedEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      ExtendedEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ExtendedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tfb_email;
      TextFieldBoxes tfbEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfbEmail == null) {
        break missingId;
      }

      id = R.id.tfb_password;
      TextFieldBoxes tfbPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfbPassword == null) {
        break missingId;
      }

      id = R.id.tfb_phone;
      TextFieldBoxes tfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfbPhone == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast expects the root view to be a
      // LinearLayout.
      return new BottomSheetGrowwLoginBinding((LinearLayout) rootView, button, cbSyncCash,
          cbSyncHistory, cbTermsAndConditions, etEmail, etPassword, etPhone, ivDismiss, tfbEmail,
          tfbPassword, tfbPhone, tvChooserTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
