/*
 * Binds the bottom_sheet_skippable_confirmation layout: a CircularProgressButton, a skip CheckBox,
 * a dismiss ImageView and title and message texts. inflate creates the views without attaching
 * them through the inflater, then optionally adds the root to the parent. bind then resolves every
 * child by id. A missing child stops binding with a NullPointerException naming it; otherwise the
 * five views and the root are stored for callers.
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

public final class BottomSheetSkippableConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CheckBox cbSkip;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetSkippableConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CheckBox cbSkip,
      @NonNull ImageView ivDismiss, @NonNull TextView tvChooserTitle,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.button = button;
    this.cbSkip = cbSkip;
    this.ivDismiss = ivDismiss;
    this.tvChooserTitle = tvChooserTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSkippableConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSkippableConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params from it,
    // while keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_skippable_confirmation, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. A null parent with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSkippableConfirmationBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // The single int id is reused for every lookup, so after a break it names exactly the view
    // that was not found.
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cb_skip;
      CheckBox cbSkip = ViewBindings.findChildViewById(rootView, id);
      if (cbSkip == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException instead if rootView is not a LinearLayout.
      return new BottomSheetSkippableConfirmationBinding((LinearLayout) rootView, button, cbSkip,
          ivDismiss, tvChooserTitle, tvMessage);
    }
    // The NullPointerException carries the resource name, such as package:id/cb_skip when the
    // checkbox is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
