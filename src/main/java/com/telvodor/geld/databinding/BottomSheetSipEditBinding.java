/*
 * Binds the bottom_sheet_sip_edit layout: four CompoundBottomSheetSelectionDetailedView rows
 * (delete, resume, stop, update) and a title TextView under a LinearLayout root. inflate produces
 * the view tree and hands its root to bind. bind resolves each child in turn and fails fast on the
 * first one that is missing. The resulting object only stores the references; callers wire
 * listeners and text through the public fields.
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
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionDetailedView;

public final class BottomSheetSipEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the incoming view to LinearLayout, so
   * the layout's top element must be one, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompoundBottomSheetSelectionDetailedView cbssDelete;

  @NonNull
  public final CompoundBottomSheetSelectionDetailedView cbssResume;

  @NonNull
  public final CompoundBottomSheetSelectionDetailedView cbssStop;

  @NonNull
  public final CompoundBottomSheetSelectionDetailedView cbssUpdate;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetSipEditBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundBottomSheetSelectionDetailedView cbssDelete,
      @NonNull CompoundBottomSheetSelectionDetailedView cbssResume,
      @NonNull CompoundBottomSheetSelectionDetailedView cbssStop,
      @NonNull CompoundBottomSheetSelectionDetailedView cbssUpdate,
      @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.cbssDelete = cbssDelete;
    this.cbssResume = cbssResume;
    this.cbssStop = cbssStop;
    this.cbssUpdate = cbssUpdate;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSipEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSipEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_sip_edit, parent, false);
    // A true attachToParent requires a non-null parent. With null, parent.addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSipEditBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order: delete, resume, stop, update, title. When several views are
    // missing, the exception names the earliest one in this order.
    missingId: {
      id = R.id.cbss_delete;
      CompoundBottomSheetSelectionDetailedView cbssDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbssDelete == null) {
        break missingId;
      }

      id = R.id.cbss_resume;
      CompoundBottomSheetSelectionDetailedView cbssResume = ViewBindings.findChildViewById(rootView, id);
      if (cbssResume == null) {
        break missingId;
      }

      id = R.id.cbss_stop;
      CompoundBottomSheetSelectionDetailedView cbssStop = ViewBindings.findChildViewById(rootView, id);
      if (cbssStop == null) {
        break missingId;
      }

      id = R.id.cbss_update;
      CompoundBottomSheetSelectionDetailedView cbssUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbssUpdate == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which matches the @NonNull promise
      // on every public field.
      return new BottomSheetSipEditBinding((LinearLayout) rootView, cbssDelete, cbssResume,
          cbssStop, cbssUpdate, tvChooserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
