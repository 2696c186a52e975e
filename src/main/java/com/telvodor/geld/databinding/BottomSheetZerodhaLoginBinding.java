/*
 * Holds direct references to the login bottom sheet's views: a LinearLayout root with user id and
 * password fields (each an ExtendedEditText plus a TextFieldBoxes), three check boxes, a loading
 * button, a dismiss icon and a title. inflate produces the view tree and bind resolves all ten
 * children by id in a fixed order. The private constructor runs only once every child is found.
 * The first absent child ends the search, so the exception names that one even if later children
 * are also missing.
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

public final class BottomSheetZerodhaLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  /**
   * The check boxes are exposed as plain widgets. Nothing here reads or sets their checked state.
   */
  @NonNull
  public final CheckBox cbSyncCash;

  @NonNull
  public final CheckBox cbSyncHistory;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  /**
   * The edit texts and their TextFieldBoxes are separate references, and bind fails unless all
   * four exist.
   */
  @NonNull
  public final ExtendedEditText etPassword;

  @NonNull
  public final ExtendedEditText etUserId;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextFieldBoxes tfbPassword;

  @NonNull
  public final TextFieldBoxes tfbUserId;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetZerodhaLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CheckBox cbSyncCash,
      @NonNull CheckBox cbSyncHistory, @NonNull CheckBox cbTermsAndConditions,
      @NonNull ExtendedEditText etPassword, @NonNull ExtendedEditText etUserId,
      @NonNull ImageView ivDismiss, @NonNull TextFieldBoxes tfbPassword,
      @NonNull TextFieldBoxes tfbUserId, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.button = button;
    this.cbSyncCash = cbSyncCash;
    this.cbSyncHistory = cbSyncHistory;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.ivDismiss = ivDismiss;
    this.tfbPassword = tfbPassword;
    this.tfbUserId = tfbUserId;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static BottomSheetZerodhaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetZerodhaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. The root is added to
    // the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_zerodha_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below root. On success it returns the holder. Otherwise it breaks
   * out of the labelled block with id still naming the child that was not found.
   */
  @NonNull
  public static BottomSheetZerodhaLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is button, the three check boxes, password, user id, dismiss icon, the two
      // boxes, then the title. For example, if both et_password and tv_chooser_title are absent,
      // the error names et_password.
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

      id = R.id.et_password;
      ExtendedEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      ExtendedEditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tfb_password;
      TextFieldBoxes tfbPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfbPassword == null) {
        break missingId;
      }

      id = R.id.tfb_user_id;
      TextFieldBoxes tfbUserId = ViewBindings.findChildViewById(rootView, id);
      if (tfbUserId == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetZerodhaLoginBinding((LinearLayout) rootView, button, cbSyncCash,
          cbSyncHistory, cbTermsAndConditions, etPassword, etUserId, ivDismiss, tfbPassword,
          tfbUserId, tvChooserTitle);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
