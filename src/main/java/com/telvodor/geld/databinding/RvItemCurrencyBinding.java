/*
 * Wraps a currency row layout whose LinearLayout root holds a border, an icon, a selection image
 * and a name text, and gives typed references to each. Inflation always goes through bind, which
 * resolves the four children in order and fails on the first one missing; getRoot returns the row
 * view.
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

import com.telvodor.geld.R;

public final class RvItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvName;

  private RvItemCurrencyBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelection, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.border = border;
    this.ivIcon = ivIcon;
    this.ivSelection = ivSelection;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true, the parent must
    // be non-null because the row is added manually.
    View root = inflater.inflate(R.layout.rv_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips the constructor and jumps to the throw while id still
    // names the view that was not found; a layout lacking iv_selection reports that name even
    // though border and iv_icon were found.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RvItemCurrencyBinding((LinearLayout) rootView, border, ivIcon, ivSelection,
          tvName);
    }
    // The thrown message carries the resource name of the missing view rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
