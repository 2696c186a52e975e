/*
 * Inflates or wraps a list-row layout whose LinearLayout root holds a border view, a SwitchButton
 * and a title TextView, and keeps direct references to those three children. Both inflate
 * overloads end in bind, which looks up each child by ID and builds the holder only when all three
 * are found; getRoot returns the row itself.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.suke.widget.SwitchButton;

public final class RvItemChooseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvTitle;

  private RvItemChooseFilterBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull SwitchButton switchButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.switchButton = switchButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent only supplies layout
    // parameters, and the row is added by hand afterwards; passing attachToParent as true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_choose_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemChooseFilterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup returns null the break
    // leaves the block and the message below names exactly that view; for example, a layout
    // without R.id.switchButton fails after border has already been found.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new RvItemChooseFilterBinding((LinearLayout) rootView, border, switchButton, tvTitle);
    }
    // getResourceName turns the integer ID into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
