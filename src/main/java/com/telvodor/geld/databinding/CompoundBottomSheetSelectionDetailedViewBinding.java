/*
 * Holds typed references for the compound_bottom_sheet_selection_detailed_view layout, a
 * LinearLayout root with two images and two text views. It differs from
 * CompoundBottomSheetSelectionViewBinding only by the extra tv_description lookup, so both layouts
 * must keep the shared ids for their binders to succeed. Every inflate path ends in bind, which
 * requires all four ids and reports the first missing one in a NullPointerException.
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

public final class CompoundBottomSheetSelectionDetailedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CompoundBottomSheetSelectionDetailedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelection, @NonNull ImageView ivTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundBottomSheetSelectionDetailedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundBottomSheetSelectionDetailedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; any adding happens below, so bind receives the same root either
    // way.
    View root = inflater.inflate(R.layout.compound_bottom_sheet_selection_detailed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundBottomSheetSelectionDetailedViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, so if both iv_title and
    // tv_description were absent only iv_title would be reported.
    missingId: {
      id = R.id.iv_selection;
      ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the root to be a
      // LinearLayout.
      return new CompoundBottomSheetSelectionDetailedViewBinding((LinearLayout) rootView, ivSelection,
          ivTitle, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
