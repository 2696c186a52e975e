/*
 * Wraps the bottom_sheet_goal_types layout, keeping its RecyclerView and title TextView once bind
 * has found both under a LinearLayout root; if either is missing, bind throws NullPointerException
 * naming it.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class BottomSheetGoalTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoalType;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetGoalTypesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoalType, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.rvGoalType = rvGoalType;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGoalTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGoalTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the sheet's own root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_goal_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGoalTypesBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the title, so if both are missing the message names rv_goal_type.
    missingId: {
      id = R.id.rv_goal_type;
      RecyclerView rvGoalType = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalType == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BottomSheetGoalTypesBinding((LinearLayout) rootView, rvGoalType, tvChooserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
