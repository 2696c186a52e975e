/*
 * Holds direct references to the views of the app-code bottom sheet: a LinearLayout root with a
 * loading button, a TextFieldBoxes and an ExtendedEditText, a dismiss icon and a title. inflate
 * builds the layout and passes the root to bind. bind looks up each required child by id and, only
 * if all are found, calls the private constructor. A missing child stops the lookup with a
 * NullPointerException that names its resource.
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

public final class BottomSheetZerodhaAppCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ExtendedEditText etAppCode;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextFieldBoxes tfbAppCode;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetZerodhaAppCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull ExtendedEditText etAppCode,
      @NonNull ImageView ivDismiss, @NonNull TextFieldBoxes tfbAppCode,
      @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.button = button;
    this.etAppCode = etAppCode;
    this.ivDismiss = ivDismiss;
    this.tfbAppCode = tfbAppCode;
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
  public static BottomSheetZerodhaAppCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetZerodhaAppCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_zerodha_app_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before searching. When a child is absent, breaking out of the labelled
   * block leaves that id for the error message.
   */
  @NonNull
  public static BottomSheetZerodhaAppCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_app_code;
      ExtendedEditText etAppCode = ViewBindings.findChildViewById(rootView, id);
      if (etAppCode == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tfb_app_code;
      TextFieldBoxes tfbAppCode = ViewBindings.findChildViewById(rootView, id);
      if (tfbAppCode == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetZerodhaAppCodeBinding((LinearLayout) rootView, button, etAppCode,
          ivDismiss, tfbAppCode, tvChooserTitle);
    }
    // Resolves the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
