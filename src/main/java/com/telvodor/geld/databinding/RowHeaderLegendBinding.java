/*
 * Binds a legend header row. It inflates the row or accepts a given row view, finds the circle and
 * title children by ID, and holds them with the LinearLayout root. That root is also handed out a
 * second time as layout. A missing child ends binding with a NullPointerException naming that
 * child's resource.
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

public final class RowHeaderLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  private RowHeaderLegendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout circle,
      @NonNull LinearLayout layout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the call returns the row itself, and is added to the
    // parent only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_header_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderLegendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it on the absent view. layout needs no
    // lookup and can fail only through the cast.
    missingId: {
      id = R.id.circle;
      LinearLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The root view itself is exposed as "layout".
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowHeaderLegendBinding((LinearLayout) rootView, circle, layout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
