/*
 * Gives typed access to the bottom_sheet_calendar layout: a date button, a CalendarView and a date
 * EditText inside a LinearLayout root. Callers inflate or bind it. bind resolves the three ids in
 * order and returns a complete binding, or throws with the first absent id's resource name.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * All three public fields are final and set once in the private constructor, so a binding always
 * reflects the views found at bind time.
 */
public final class BottomSheetCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonChooseDate;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final EditText etDate;

  private BottomSheetCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonChooseDate, @NonNull CalendarView calendar, @NonNull EditText etDate) {
    this.rootView = rootView;
    this.buttonChooseDate = buttonChooseDate;
    this.calendar = calendar;
    this.etDate = etDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the sheet root instead of the parent, and the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_calendar, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.button_choose_date;
      Button buttonChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseDate == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetCalendarBinding((LinearLayout) rootView, buttonChooseDate, calendar,
          etDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
