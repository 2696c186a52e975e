/*
 * Binds the table_corner_default view tree: bind casts the root to LinearLayout, looks up the
 * tv_percentage TextView among its children and wraps both, failing at once if the child is
 * absent. inflate never attaches during inflation and adds the root to the parent afterwards only
 * when asked. A true attachToParent with a null parent therefore throws.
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

public final class TableCornerDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from one cast of the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvPercentage;

  private TableCornerDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableCornerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableCornerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself, so bind receives the
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.table_corner_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableCornerDefaultBinding bind(@NonNull View rootView) {
    LinearLayout layout = (LinearLayout) rootView;

    View tvPercentage = ViewBindings.findChildViewById(rootView, R.id.tv_percentage);
    // A missing child becomes a NullPointerException whose message carries the resource name of
    // the absent id.
    if (tvPercentage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_percentage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TableCornerDefaultBinding((LinearLayout) rootView, layout,
        (TextView) tvPercentage);
  }
}
