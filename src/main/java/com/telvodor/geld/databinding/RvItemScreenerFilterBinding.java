/*
 * Holds the views of one filter row, a bordered LinearLayout plus name and value TextViews, so
 * callers can set text without repeated lookups. Either inflate overload inflates the filter row
 * detached and passes its root to bind. bind resolves the three children in order and returns a
 * new instance, or throws a NullPointerException naming the first id it could not find.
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

public final class RvItemScreenerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private RvItemScreenerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout border, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.border = border;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemScreenerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes that depend on a parent are not resolved, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemScreenerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_screener_filter, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemScreenerFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // On a miss, id keeps the id that failed, so the message after the block can name it.
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new RvItemScreenerFilterBinding((LinearLayout) rootView, border, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
