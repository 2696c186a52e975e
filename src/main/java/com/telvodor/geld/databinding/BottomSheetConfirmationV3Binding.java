/*
 * Plain view binding for the confirmation layout with a message, a button and a dismiss icon; it
 * has no variables and no rebinding. inflate creates the view tree and passes its root to bind.
 * bind looks up the three child views by id and either wraps them together with the root or
 * throws, naming the first id it could not find.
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

/**
 * View binding for bottom_sheet_confirmation_v3: a message with a button and a dismiss icon.
 */
public final class BottomSheetConfirmationV3Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetConfirmationV3Binding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull ImageView ivDismiss,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.button = button;
    this.ivDismiss = ivDismiss;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmationV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationV3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names button first,
      // then iv_dismiss, then tv_message.
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BottomSheetConfirmationV3Binding((LinearLayout) rootView, button, ivDismiss,
          tvMessage);
    }
    // Reached only through a break. id still holds the id of the lookup that failed, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
