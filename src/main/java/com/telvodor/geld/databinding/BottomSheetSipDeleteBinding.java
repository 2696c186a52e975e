/*
 * Holds typed references to the views of the bottom_sheet_sip_delete layout: a button, two
 * LinearLayout sections, a loading indicator and a title text. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up all five children by id and builds the binding
 * only when every lookup succeeds. If one is missing, bind throws with that view's resource name.
 * Callers then reach the views through the public fields and use getRoot() as the sheet's content.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class BottomSheetSipDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout llDeleteConfirmation;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetSipDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout llDeleteConfirmation, @NonNull LinearLayout llLoadingView,
      @NonNull AVLoadingIndicatorView progressView, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.button = button;
    this.llDeleteConfirmation = llDeleteConfirmation;
    this.llLoadingView = llLoadingView;
    this.progressView = progressView;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSipDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSipDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root. Attaching is done separately below, so bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_sip_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSipDeleteBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, so control falls through to the throw. Only the success path returns from inside the
    // block.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ll_delete_confirmation;
      LinearLayout llDeleteConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteConfirmation == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      return new BottomSheetSipDeleteBinding((LinearLayout) rootView, button,
          llDeleteConfirmation, llLoadingView, progressView, tvChooserTitle);
    }
    // Example: if ll_loading_view is absent, the button and ll_delete_confirmation lookups succeed
    // and id is left at R.id.ll_loading_view. getResourceName then yields the full
    // package:id/ll_loading_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
