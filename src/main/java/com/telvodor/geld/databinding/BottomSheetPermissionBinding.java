/*
 * View binding for bottom_sheet_permission: a sheet with a button, a dismiss image, a title and a
 * message. inflate builds the layout without attaching it, optionally adds it to the given parent,
 * and then calls bind. bind requires all four children by id and wraps them with the LinearLayout
 * root. The first child not found causes a NullPointerException that carries its resource name.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class BottomSheetPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView ivDismiss, @NonNull TextView tvChooserTitle,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.button = button;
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
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false yields proper layout params. addView
    // then attaches the view only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.bottom_sheet_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup in the order button, iv_dismiss, tv_chooser_title,
    // tv_message. Leaving the block early keeps id at the view that was not found.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // Runs only when all four views exist. The cast depends on the layout's root being a
      // LinearLayout.
      return new BottomSheetPermissionBinding((LinearLayout) rootView, button, ivDismiss,
          tvChooserTitle, tvMessage);
    }
    // Turns the numeric id into its full resource name so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
