/*
 * Binds one history row layout, rooted in a LinearLayout, to its bottom border and two text views,
 * with the same inflate-then-bind flow as the other view bindings. bind checks border_bottom, then
 * tv_date, then tv_value, and throws NullPointerException naming the first one it cannot find.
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

public final class AnalysisIndicesPeHistoryEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout, not a plain View, so a change to its type in the layout must be
   * mirrored here.
   */
  @NonNull
  public final LinearLayout borderBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvValue;

  private AnalysisIndicesPeHistoryEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderBottom, @NonNull TextView tvDate, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisIndicesPeHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisIndicesPeHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false gives the correct layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.analysis_indices_pe_history_entry, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisIndicesPeHistoryEntryBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, id keeps that ID for the error below.
    missingId: {
      id = R.id.border_bottom;
      LinearLayout borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the row layout's root must be one.
      return new AnalysisIndicesPeHistoryEntryBinding((LinearLayout) rootView, borderBottom, tvDate,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
