/*
 * Gives typed access to the link account form: a progress button, three checkboxes, six text
 * fields with six input layouts, six linear containers, two labels and an included header held as
 * a nested binding. inflate loads the layout and passes its root to bind. bind looks up
 * twenty-four required children plus the header in field order and stops at the first one missing,
 * reporting it by resource name in a NullPointerException. There is no public field for the root;
 * it is reached only through getRoot.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class ActivityLinkAccountBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is cast to ConstraintLayout only after every
   * child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircularProgressButton, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CheckBox cbSyncCash;

  @NonNull
  public final CheckBox cbSyncHistory;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextInputEditText etPlatform;

  @NonNull
  public final TextInputEditText etUserId;

  /**
   * Nested binding for the included header layout, so its children are read through this object,
   * not looked up again on the root.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPhone;

  @NonNull
  public final TextInputLayout textInputPin;

  @NonNull
  public final TextInputLayout textInputPlatform;

  @NonNull
  public final TextInputLayout textInputUserId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityLinkAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CheckBox cbSyncCash,
      @NonNull CheckBox cbSyncHistory, @NonNull CheckBox cbTermsAndConditions,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etPin,
      @NonNull TextInputEditText etPlatform, @NonNull TextInputEditText etUserId,
      @NonNull LayoutHeaderV2Binding header, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llClient, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPin,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputPhone, @NonNull TextInputLayout textInputPin,
      @NonNull TextInputLayout textInputPlatform, @NonNull TextInputLayout textInputUserId,
      @NonNull TextView tvPhone, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.button = button;
    this.cbSyncCash = cbSyncCash;
    this.cbSyncHistory = cbSyncHistory;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPin = etPin;
    this.etPlatform = etPlatform;
    this.etUserId = etUserId;
    this.header = header;
    this.llButton = llButton;
    this.llClient = llClient;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llPin = llPin;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.textInputPhone = textInputPhone;
    this.textInputPin = textInputPin;
    this.textInputPlatform = textInputPlatform;
    this.textInputUserId = textInputUserId;
    this.tvPhone = tvPhone;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container LayoutParams and stays unattached.
   */
  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false; the manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_link_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the failing view's id,
    // which the code after the block turns into the error message.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both et_email and tv_phone
      // were absent only et_email would be reported.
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
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.et_platform;
      TextInputEditText etPlatform = ViewBindings.findChildViewById(rootView, id);
      if (etPlatform == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      TextInputEditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is an included layout, found as a plain View and then wrapped by its own
      // binding class.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested header binding is built as soon as the header is found, ahead of the remaining
      // lookups, so a later missing view still throws and the nested binding is discarded.
      LayoutHeaderV2Binding headerBinding = LayoutHeaderV2Binding.bind(header);

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_input_phone;
      TextInputLayout textInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhone == null) {
        break missingId;
      }

      id = R.id.text_input_pin;
      TextInputLayout textInputPin = ViewBindings.findChildViewById(rootView, id);
      if (textInputPin == null) {
        break missingId;
      }

      id = R.id.text_input_platform;
      TextInputLayout textInputPlatform = ViewBindings.findChildViewById(rootView, id);
      if (textInputPlatform == null) {
        break missingId;
      }

      id = R.id.text_input_user_id;
      TextInputLayout textInputUserId = ViewBindings.findChildViewById(rootView, id);
      if (textInputUserId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast of the root happens only here, so a root that is not a ConstraintLayout fails
      // with ClassCastException after all lookups have passed.
      return new ActivityLinkAccountBinding((ConstraintLayout) rootView, button, cbSyncCash,
          cbSyncHistory, cbTermsAndConditions, etEmail, etPassword, etPhone, etPin, etPlatform,
          etUserId, headerBinding, llButton, llClient, llEmail, llPassword, llPhone, llPin,
          textInputEmail, textInputPassword, textInputPhone, textInputPin, textInputPlatform,
          textInputUserId, tvPhone, tvUserId);
    }
    // getResourceName gives the package:type/name form of the failing id, and the
    // NullPointerException message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
