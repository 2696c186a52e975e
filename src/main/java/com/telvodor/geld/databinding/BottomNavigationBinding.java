/*
 * Wraps the bottom_navigation layout and exposes its five LinearLayouts (border, expense, goals,
 * home, market watch) as fields, so a screen can work with each one directly. Inflation and
 * binding follow one path. inflate creates the view detached and optionally adds it to the parent.
 * bind then looks up all five ids under the root and fails fast on the first one it cannot find.
 * The root must be a ConstraintLayout.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final LinearLayout expense;

  @NonNull
  public final LinearLayout goals;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout marketWatch;

  private BottomNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout border,
      @NonNull LinearLayout expense, @NonNull LinearLayout goals, @NonNull LinearLayout home,
      @NonNull LinearLayout marketWatch) {
    this.rootView = rootView;
    this.border = border;
    this.expense = expense;
    this.goals = goals;
    this.home = home;
    this.marketWatch = marketWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the navigation root itself. A given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_navigation, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run border, expense, goals, home, market_watch. If both goals and home were absent,
    // id would still hold goals when the break jumps to the throw, so only the first gap is
    // reported.
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.expense;
      LinearLayout expense = ViewBindings.findChildViewById(rootView, id);
      if (expense == null) {
        break missingId;
      }

      id = R.id.goals;
      LinearLayout goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.market_watch;
      LinearLayout marketWatch = ViewBindings.findChildViewById(rootView, id);
      if (marketWatch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // ConstraintLayout.
      return new BottomNavigationBinding((ConstraintLayout) rootView, border, expense, goals, home,
          marketWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
