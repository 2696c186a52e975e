/*
 * Binds the row layout for one saved-screener filter, which holds a border view and two text views
 * for the filter's title and value. inflate inflates the row without attaching it, optionally adds
 * it to the parent, then passes it to bind. bind resolves the three children by ID in a fixed
 * order and fails on the first one that is absent.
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

import com.telvodor.geld.R;

public final class RvItemSavedScreenerFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private RvItemSavedScreenerFilterBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.border = border;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSavedScreenerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSavedScreenerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, even though the row is
    // attached separately below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_item_saved_screener_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSavedScreenerFilterBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found
    String missingId;
    // If border is missing, the message names "border" even when later views are missing too,
    // because the lookups stop at the first failure.
    missingId: {
      missingId = "border";
      View border = rootView.findViewById(R.id.border);
      if (border == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_weight);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvValue";
      TextView tvValue = rootView.findViewById(R.id.wrap);
      if (tvValue == null) {
        break missingId;
      }

      return new RvItemSavedScreenerFilterBinding((LinearLayout) rootView, border, tvTitle,
          tvValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
