/*
 * Holds typed references to the views of the add-portfolio layout, whose root is a
 * ConstraintLayout. Unlike the asset bindings, it keeps no separate field for the root besides
 * rootView, and its header is wrapped by LayoutHeaderV2Binding. inflate builds the tree and calls
 * bind, which checks eleven child ids in order and throws NullPointerException naming the first
 * one absent. On success, callers use the final public fields and getRoot.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although it is bound to the id button, this field is a MaterialCardView, while the other
   * layouts bind the same id to a CircularProgressButton. Each binding fixes its own class for
   * that id.
   */
  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final CircularProgressButton buttonSave;

  @NonNull
  public final CircleImageView civProfilPicture;

  /**
   * etCurrency and etName share one class and differ only by id, so the compiler cannot catch a
   * swap of their ids.
   */
  @NonNull
  public final TextInputEditText etCurrency;

  @NonNull
  public final TextInputEditText etName;

  /**
   * Holds a nested binding over the header subtree, built by LayoutHeaderV2Binding.bind and not by
   * the header binding the asset layouts use.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llPicDelete;

  @NonNull
  public final LinearLayout llPicReplace;

  @NonNull
  public final TextInputLayout textInputCurrency;

  @NonNull
  public final TextInputLayout textInputPortfolioName;

  private ActivityAddPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView button, @NonNull CircularProgressButton buttonSave,
      @NonNull CircleImageView civProfilPicture, @NonNull TextInputEditText etCurrency,
      @NonNull TextInputEditText etName, @NonNull LayoutHeaderV2Binding header,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout llPicDelete,
      @NonNull LinearLayout llPicReplace, @NonNull TextInputLayout textInputCurrency,
      @NonNull TextInputLayout textInputPortfolioName) {
    this.rootView = rootView;
    this.button = button;
    this.buttonSave = buttonSave;
    this.civProfilPicture = civProfilPicture;
    this.etCurrency = etCurrency;
    this.etName = etName;
    this.header = header;
    this.ivCurrency = ivCurrency;
    this.llPicDelete = llPicDelete;
    this.llPicReplace = llPicReplace;
    this.textInputCurrency = textInputCurrency;
    this.textInputPortfolioName = textInputPortfolioName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching, if asked for, is done
    // after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPortfolioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // No cast happens at the start here, so all eleven lookups run before the root's class is
    // checked.
    missingId: {
      id = R.id.button;
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.button_save;
      CircularProgressButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }
      id = R.id.civ_profil_picture;
      CircleImageView civProfilPicture = ViewBindings.findChildViewById(rootView, id);
      if (civProfilPicture == null) {
        break missingId;
      }
      id = R.id.et_currency;
      TextInputEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }
      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The raw header view is no longer needed after this call; only binding_header reaches the
      // constructor.
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);
      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }
      id = R.id.ll_pic_delete;
      LinearLayout llPicDelete = ViewBindings.findChildViewById(rootView, id);
      if (llPicDelete == null) {
        break missingId;
      }
      id = R.id.ll_pic_replace;
      LinearLayout llPicReplace = ViewBindings.findChildViewById(rootView, id);
      if (llPicReplace == null) {
        break missingId;
      }
      id = R.id.text_input_currency;
      TextInputLayout textInputCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textInputCurrency == null) {
        break missingId;
      }
      id = R.id.text_input_portfolio_name;
      TextInputLayout textInputPortfolioName = ViewBindings.findChildViewById(rootView, id);
      if (textInputPortfolioName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A root of another
      // class therefore surfaces as ClassCastException here, not as a missing-view error.
      return new ActivityAddPortfolioBinding((ConstraintLayout) rootView, button, buttonSave,
          civProfilPicture, etCurrency, etName, binding_header, ivCurrency, llPicDelete,
          llPicReplace, textInputCurrency, textInputPortfolioName);
    }
    // id still holds the value from the failed step, e.g. R.id.ll_pic_replace if
    // civ_profil_picture and the earlier ids were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
