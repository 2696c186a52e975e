/*
 * Binds the bottom_sheet_transaction_edit layout to typed fields. inflate loads the layout
 * detached, adds it to a parent only on request, then hands the root to bind. bind looks up the
 * two selection views and the title by id. It returns the binding only when all three exist, and
 * otherwise throws with the first missing id's name.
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
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;

public final class BottomSheetTransactionEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompoundBottomSheetSelectionView cbsvDelete;

  @NonNull
  public final CompoundBottomSheetSelectionView cbsvUpdate;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetTransactionEditBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundBottomSheetSelectionView cbsvDelete,
      @NonNull CompoundBottomSheetSelectionView cbsvUpdate, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.cbsvDelete = cbsvDelete;
    this.cbsvUpdate = cbsvUpdate;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTransactionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent. With
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTransactionEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run delete, then update, then title. The first one that returns null breaks out with
    // id still holding that view's id.
    missingId: {
      id = R.id.cbsv_delete;
      CompoundBottomSheetSelectionView cbsvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbsvDelete == null) {
        break missingId;
      }

      id = R.id.cbsv_update;
      CompoundBottomSheetSelectionView cbsvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbsvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed, even when all three
      // children exist.
      return new BottomSheetTransactionEditBinding((LinearLayout) rootView, cbsvDelete, cbsvUpdate,
          tvChooserTitle);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, e.g. "com.telvodor.geld:id/cbsv_update".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
