/*
 * Exposes a category row's border, icon, selection mark and name as typed fields so adapters need
 * no id lookups. Both inflate overloads end in bind, which resolves every child and returns a
 * binding only when all four are present, otherwise it throws. The border is typed as a plain
 * View, so whatever widget carries that id is accepted.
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

/**
 * View binding for rv_item_expense_category: a category row with icon, name, selection mark and
 * border.
 */
public final class RvItemExpenseCategoryBinding implements ViewBinding {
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

  private RvItemExpenseCategoryBinding(@NonNull LinearLayout rootView, @NonNull View border,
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
  public static RvItemExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the row is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the row is added by addView only when attachToParent
    // is true; that case needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_expense_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemExpenseCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is border, iv_icon, iv_selection, tv_name; the search stops at the first absent view,
    // so with iv_icon and tv_name both missing only iv_icon appears in the error.
    missingId: {
      id = R.id.border;
      // Typed as View, so any widget with this id passes; the ImageView and TextView lookups below
      // instead throw a ClassCastException if the found view has a different type.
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

      // The top element must be a LinearLayout for this cast to succeed.
      return new RvItemExpenseCategoryBinding((LinearLayout) rootView, border, ivIcon, ivSelection,
          tvName);
    }
    // Resolves the failing id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
