/*
 * Binds the bottom_sheet_calendar_v3 layout, which pairs a platform DatePicker with a
 * CircularProgressButton from the loadingbutton library under a ConstraintLayout root. inflate
 * produces the view and hands it to bind. bind looks up button, then datePicker, and either builds
 * the binding or throws naming the first id not found.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

/**
 * Holds the two views plus the root; getRoot returns the ConstraintLayout so callers can place the
 * whole sheet in a container.
 */
public final class BottomSheetCalendarV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final DatePicker datePicker;

  private BottomSheetCalendarV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton button, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.button = button;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalendarV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the v3 root rather than the parent, and
    // the parent only informs layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_calendar_v3, parent, false);
    // Needs a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalendarV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This id is camel-cased in the layout, unlike the snake_case ids of the other calendar
      // sheets, so it is referenced as R.id.datePicker.
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the layout's root type
      // changes.
      return new BottomSheetCalendarV3Binding((ConstraintLayout) rootView, button, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
