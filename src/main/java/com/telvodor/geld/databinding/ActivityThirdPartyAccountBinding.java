/*
 * View binding for the third-party account screen. bind resolves fourteen required children of a
 * ConstraintLayout root by id and stores them in final fields, with the header wrapped in its own
 * binding. Lookups run in a fixed order, and the first one that returns null stops the chain. So
 * the exception names only the first missing view, even when several are absent. Both inflate
 * overloads end in bind, so a binding is either complete or never created.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class ActivityThirdPartyAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView buttonDelete;

  @NonNull
  public final MaterialCardView buttonSync;

  @NonNull
  public final MaterialCardView buttonUnlink;

  @NonNull
  public final CheckBox cbCashAccount;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final TextInputEditText etUserId;

  /**
   * A binding for the included header, built from the view found under R.id.header rather than
   * held as a plain view.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCashAccount;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final TextInputLayout textInputUserId;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCashAccountDescription;

  @NonNull
  public final TextView tvCashAccountName;

  /**
   * Private: instances come only from bind, after every view was found, which is what makes the
   * NonNull annotations hold.
   */
  private ActivityThirdPartyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView buttonDelete, @NonNull MaterialCardView buttonSync,
      @NonNull MaterialCardView buttonUnlink, @NonNull CheckBox cbCashAccount,
      @NonNull MaterialCardView cvIcon, @NonNull TextInputEditText etUserId,
      @NonNull LayoutHeaderV2Binding header, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llCashAccount, @NonNull LinearLayout llClient,
      @NonNull TextInputLayout textInputUserId, @NonNull TextView tvBalance,
      @NonNull TextView tvCashAccountDescription, @NonNull TextView tvCashAccountName) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSync = buttonSync;
    this.buttonUnlink = buttonUnlink;
    this.cbCashAccount = cbCashAccount;
    this.cvIcon = cvIcon;
    this.etUserId = etUserId;
    this.header = header;
    this.llButtons = llButtons;
    this.llCashAccount = llCashAccount;
    this.llClient = llClient;
    this.textInputUserId = textInputUserId;
    this.tvBalance = tvBalance;
    this.tvCashAccountDescription = tvCashAccountDescription;
    this.tvCashAccountName = tvCashAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the single addView below decides attachment. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_third_party_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.button_delete;
      // findChildViewById returns null for a missing id. The break then leaves id still naming the
      // absent button.
      MaterialCardView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_sync;
      MaterialCardView buttonSync = ViewBindings.findChildViewById(rootView, id);
      if (buttonSync == null) {
        break missingId;
      }

      id = R.id.button_unlink;
      MaterialCardView buttonUnlink = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlink == null) {
        break missingId;
      }

      id = R.id.cb_cash_account;
      CheckBox cbCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbCashAccount == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.et_user_id;
      TextInputEditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, then passed to LayoutHeaderV2Binding.bind to build the nested
      // binding before the remaining lookups continue.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_cash_account;
      LinearLayout llCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCashAccount == null) {
        break missingId;
      }

      id = R.id.ll_client;
      LinearLayout llClient = ViewBindings.findChildViewById(rootView, id);
      if (llClient == null) {
        break missingId;
      }

      id = R.id.text_input_user_id;
      TextInputLayout textInputUserId = ViewBindings.findChildViewById(rootView, id);
      if (textInputUserId == null) {
        break missingId;
      }

      // Each lookup sets id before searching. For example, if tv_balance were missing, id would
      // hold R.id.tv_balance after the eleven earlier lookups had passed, and the message would
      // name it.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cash_account_description;
      TextView tvCashAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAccountDescription == null) {
        break missingId;
      }

      id = R.id.tv_cash_account_name;
      TextView tvCashAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAccountName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityThirdPartyAccountBinding((ConstraintLayout) rootView, buttonDelete,
          buttonSync, buttonUnlink, cbCashAccount, cvIcon, etUserId, binding_header, llButtons,
          llCashAccount, llClient, textInputUserId, tvBalance, tvCashAccountDescription,
          tvCashAccountName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent required view, so callers never receive a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
