/*
 * Exposes an account row's icon and three text views to callers as typed fields instead of id
 * lookups. Both inflate overloads create the row and pass its root to bind, which is the only
 * place the children are looked up. bind either returns a binding with every field filled or
 * throws, so no field of a built instance is null.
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
 * View binding for rv_item_expense_account: an account row with icon, name, type and balance.
 */
public final class RvItemExpenseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSector;

  private RvItemExpenseAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSector) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSector = tvSector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemExpenseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no parent and attachToParent false, so it is never added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemExpenseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true and adds the view
    // afterwards, so a true attachToParent needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_expense_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemExpenseAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if tv_name and tv_price are both
    // absent the error names only tv_name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      // The cast assumes the row's top element is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new RvItemExpenseAccountBinding((LinearLayout) rootView, ivIcon, tvName, tvPrice,
          tvSector);
    }
    // Converts the numeric id into its resource name so the exception message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
