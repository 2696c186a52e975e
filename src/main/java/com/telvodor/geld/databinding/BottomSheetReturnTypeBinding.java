/*
 * Binds the three TextViews of the bottom_sheet_return_type layout (two options and a title) under
 * a LinearLayout root. The inflate methods build the layout and pass its root to bind; bind finds
 * each view once and either returns a full binding or throws naming the first view it could not
 * find.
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

public final class BottomSheetReturnTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbsolute;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvXirr;

  private BottomSheetReturnTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAbsolute, @NonNull TextView tvChooserTitle, @NonNull TextView tvXirr) {
    this.rootView = rootView;
    this.tvAbsolute = tvAbsolute;
    this.tvChooserTitle = tvChooserTitle;
    this.tvXirr = tvXirr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static BottomSheetReturnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReturnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose: LayoutInflater would otherwise return the parent, but bind must
    // receive the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_return_type, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReturnTypeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // With both tvAbsolute and tvXirr missing, the first check fails and the message names
      // tvAbsolute.
      id = R.id.tv_absolute;
      missingName = "tvAbsolute";
      TextView tvAbsolute = rootView.findViewById(id);
      if (tvAbsolute == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      missingName = "tvChooserTitle";
      TextView tvChooserTitle = rootView.findViewById(id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      id = R.id.tv_xirr;
      missingName = "tvXirr";
      TextView tvXirr = rootView.findViewById(id);
      if (tvXirr == null) {
        break missingId;
      }

      // Only reached after all three views were found; a non-LinearLayout root throws
      // ClassCastException.
      return new BottomSheetReturnTypeBinding((LinearLayout) rootView, tvAbsolute, tvChooserTitle,
          tvXirr);
    }
    // missingName holds the field name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
