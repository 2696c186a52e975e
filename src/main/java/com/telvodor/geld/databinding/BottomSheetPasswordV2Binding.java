/*
 * View binding for bottom_sheet_password_v2. It has the same flow as the password sheet binding,
 * plus a dismiss ImageView. inflate creates the layout unattached and optionally adds it to the
 * parent, then bind resolves five required children by id and keeps them with the LinearLayout
 * root. A missing child ends binding with a NullPointerException that names its id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class BottomSheetPasswordV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetPasswordV2Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText etPassword, @NonNull ImageView ivDismiss,
      @NonNull TextView tvChooserTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.button = button;
    this.etPassword = etPassword;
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
  public static BottomSheetPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives correct layout params, and adding the view
    // manually afterwards keeps the returned root as the layout itself. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_password_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPasswordV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, et_password, iv_dismiss, tv_chooser_title, tv_message. id
    // is updated before each search, so it holds the first one missing when the block is left.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // iv_dismiss is the lookup this layout has that bottom_sheet_password does not. A layout
      // file without it fails at this step.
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

      // Reached only when all five lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new BottomSheetPasswordV2Binding((LinearLayout) rootView, button, etPassword,
          ivDismiss, tvChooserTitle, tvMessage);
    }
    // Converts the failed numeric id back to its resource name for the error message, for example
    // the package's id/iv_dismiss entry when the dismiss image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
