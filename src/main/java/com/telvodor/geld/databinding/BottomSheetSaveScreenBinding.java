/*
 * Binds the views of the bottom_sheet_save_screen layout under a LinearLayout root: a progress
 * button, an edit text inside a boxed text field, an image view and a title TextView. Callers use
 * an inflate method, which builds the layout and passes its root to bind, or call bind on a tree
 * they already have. bind fills every final field or throws, so a returned instance never holds a
 * null view.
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

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Binds the views found in bottom_sheet_save_screen. Each field comes from the layout ID listed in
 * bind, not from an ID matching its own name.
 */
public final class BottomSheetSaveScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all five lookups have succeeded.
   */
  private BottomSheetSaveScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull ExtendedEditText etName,
      @NonNull ImageView ivDismiss, @NonNull TextFieldBoxes tfbName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.etName = etName;
    this.ivDismiss = ivDismiss;
    this.tfbName = tfbName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the view comes back detached.
   */
  @NonNull
  public static BottomSheetSaveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching stays false so the returned view is
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_save_screen, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaveScreenBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // If several views are missing, only the first in this order is reported; with both button
      // and tvTitle absent the message names button.
      id = R.id.button;
      missingName = "button";
      CircularProgressButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_pension;
      missingName = "etName";
      ExtendedEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_empty_logo_large;
      missingName = "ivDismiss";
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.time;
      missingName = "tfbName";
      TextFieldBoxes tfbName = rootView.findViewById(id);
      if (tfbName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found; the cast requires the passed root to be a LinearLayout.
      return new BottomSheetSaveScreenBinding((LinearLayout) rootView, button, etName, ivDismiss,
          tfbName, tvTitle);
    }
    // Reached only by a break, with missingName set to the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
