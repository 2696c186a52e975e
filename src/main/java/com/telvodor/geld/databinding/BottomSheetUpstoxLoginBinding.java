/*
 * Holds direct references to the ten identified views of a login bottom sheet: a progress button,
 * three checkboxes, phone and PIN inputs, their two TextFieldBoxes, a dismiss icon and a title.
 * inflate creates the bottom_sheet_upstox_login hierarchy and hands its root to bind. bind checks
 * each id in turn and builds the holder only if all ten exist. The fields are final and set only
 * by the private constructor, so every instance keeps the views that bind found.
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
 * A plain ViewBinding with no observable state: callers read and write the views directly.
 */
public final class BottomSheetUpstoxLoginBinding implements ViewBinding {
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
  public final ExtendedEditText etPhone;

  @NonNull
  public final ExtendedEditText etPin;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextFieldBoxes tfbPhone;

  @NonNull
  public final TextFieldBoxes tfbPin;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * Reached only from bind, after all ten lookups have succeeded.
   */
  private BottomSheetUpstoxLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CheckBox cbSyncCash,
      @NonNull CheckBox cbSyncHistory, @NonNull CheckBox cbTermsAndConditions,
      @NonNull ExtendedEditText etPhone, @NonNull ExtendedEditText etPin,
      @NonNull ImageView ivDismiss, @NonNull TextFieldBoxes tfbPhone,
      @NonNull TextFieldBoxes tfbPin, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.button = button;
    this.cbSyncCash = cbSyncCash;
    this.cbSyncHistory = cbSyncHistory;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.etPhone = etPhone;
    this.etPin = etPin;
    this.ivDismiss = ivDismiss;
    this.tfbPhone = tfbPhone;
    this.tfbPin = tfbPin;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetUpstoxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpstoxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so attachment happens at most once, below.
    View root = inflater.inflate(R.layout.bottom_sheet_upstox_login, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this throw instead of returning.
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpstoxLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // Lookups run in the declared order. For example, if cb_sync_history is absent, button and
    // cb_sync_cash are found first, id then holds R.id.cb_sync_history, and the break skips the
    // remaining seven lookups.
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

      id = R.id.et_phone;
      // The lookup is generic, so a view with this id whose type is not ExtendedEditText fails
      // here with ClassCastException.
      ExtendedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pin;
      ExtendedEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tfb_phone;
      TextFieldBoxes tfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfbPhone == null) {
        break missingId;
      }

      id = R.id.tfb_pin;
      TextFieldBoxes tfbPin = ViewBindings.findChildViewById(rootView, id);
      if (tfbPin == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and any other root type fails at this cast after all
      // lookups pass.
      return new BottomSheetUpstoxLoginBinding((LinearLayout) rootView, button, cbSyncCash,
          cbSyncHistory, cbTermsAndConditions, etPhone, etPin, ivDismiss, tfbPhone, tfbPin,
          tvChooserTitle);
    }
    // Resolves the stored id to a full name like com.telvodor.geld:id/et_pin, so the exception
    // message identifies the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
