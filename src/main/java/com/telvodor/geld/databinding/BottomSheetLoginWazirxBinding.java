/*
 * Wraps the login sheet: its name, API key and secret key inputs, their TextFieldBoxes containers,
 * three checkboxes, a progress button and a dismiss icon. inflate creates the view tree and passes
 * it to bind. bind resolves all eleven children by id before constructing the immutable holder,
 * and a single missing child aborts the whole bind with an exception naming it. Callers read input
 * text and checkbox states straight from the public fields.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * View binding for bottom_sheet_login_wazirx: name, API key and secret key fields, sync options and
 * the login button.
 */
public final class BottomSheetLoginWazirxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the private constructor and is never null once bind has
   * succeeded.
   */
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CheckBox cbSyncCash;

  @NonNull
  public final CheckBox cbSyncHistory;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  /**
   * Text inputs; their tfb counterparts are separate TextFieldBoxes views looked up by their own
   * ids.
   */
  @NonNull
  public final ExtendedEditText etApiKey;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ExtendedEditText etSecretKey;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextFieldBoxes tfbApiKey;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextFieldBoxes tfbSecretKey;

  /**
   * The constructor is private, so the holder can only be built through bind, which checks every
   * argument for null first.
   */
  private BottomSheetLoginWazirxBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CheckBox cbSyncCash,
      @NonNull CheckBox cbSyncHistory, @NonNull CheckBox cbTermsAndConditions,
      @NonNull ExtendedEditText etApiKey, @NonNull ExtendedEditText etName,
      @NonNull ExtendedEditText etSecretKey, @NonNull ImageView ivDismiss,
      @NonNull TextFieldBoxes tfbApiKey, @NonNull TextFieldBoxes tfbName,
      @NonNull TextFieldBoxes tfbSecretKey) {
    this.rootView = rootView;
    this.button = button;
    this.cbSyncCash = cbSyncCash;
    this.cbSyncHistory = cbSyncHistory;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.etApiKey = etApiKey;
    this.etName = etName;
    this.etSecretKey = etSecretKey;
    this.ivDismiss = ivDismiss;
    this.tfbApiKey = tfbApiKey;
    this.tfbName = tfbName;
    this.tfbSecretKey = tfbSecretKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoginWazirxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoginWazirxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_login_wazirx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoginWazirxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, so when several views are missing the first in that
      // order is reported; for example, cb_sync_cash is reported before et_api_key.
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

      // findChildViewById returns a generic type that is cast at this assignment. A view with this
      // id but a different class throws a ClassCastException here instead of the missing-view
      // error.
      id = R.id.et_api_key;
      ExtendedEditText etApiKey = ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.et_name;
      ExtendedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_secret_key;
      ExtendedEditText etSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (etSecretKey == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tfb_api_key;
      TextFieldBoxes tfbApiKey = ViewBindings.findChildViewById(rootView, id);
      if (tfbApiKey == null) {
        break missingId;
      }

      id = R.id.tfb_name;
      TextFieldBoxes tfbName = ViewBindings.findChildViewById(rootView, id);
      if (tfbName == null) {
        break missingId;
      }

      id = R.id.tfb_secret_key;
      TextFieldBoxes tfbSecretKey = ViewBindings.findChildViewById(rootView, id);
      if (tfbSecretKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout; all eleven children are known to be non-null at this
      // point.
      return new BottomSheetLoginWazirxBinding((LinearLayout) rootView, button, cbSyncCash,
          cbSyncHistory, cbTermsAndConditions, etApiKey, etName, etSecretKey, ivDismiss, tfbApiKey,
          tfbName, tfbSecretKey);
    }
    // Turns the first failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
