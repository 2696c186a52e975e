/*
 * Binds the bottom_sheet_tips layout to typed fields. inflate loads the layout detached, adds it
 * to a parent only on request, and hands the root to bind. bind looks up four child views by id
 * and either builds the binding or throws, naming the first id it could not find. Because the
 * constructor is private and only bind calls it, a binding exists only when all four views were
 * found.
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

public final class BottomSheetTipsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetTipsBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull ImageView ivDismiss,
      @NonNull TextView tvChooserTitle, @NonNull TextView tvMessage) {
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
  public static BottomSheetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while the parent still supplies layout params. With attachToParent true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order button, iv_dismiss, tv_chooser_title, tv_message. The first null
    // jumps past the return, leaving id holding that view's id.
    missingId: {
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

      // The root itself must be a LinearLayout. Any other root type throws ClassCastException here
      // even when all four children exist.
      return new BottomSheetTipsBinding((LinearLayout) rootView, button, ivDismiss,
          tvChooserTitle, tvMessage);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, e.g. "com.telvodor.geld:id/iv_dismiss".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
