/*
 * View binding for activity_fixed_income_home that holds the root, the included header's binding
 * and a ViewPager. The inflate overloads inflate the layout unattached, add it to the parent if
 * asked, and then call bind. bind looks up the two required children and throws a
 * NullPointerException naming the first missing ID.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvodor.geld.R;

public final class ActivityFixedIncomeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed again under the name the layout gives it.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFixedIncomeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LayoutHeaderV2Binding header,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activity = activity;
    this.header = header;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedIncomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedIncomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself comes back; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_income_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedIncomeHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the activity field. The cast throws ClassCastException before any
      // lookup if the root is not a ConstraintLayout.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the header's root in its own binding, so the header's children are reached through
      // that object.
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFixedIncomeHomeBinding((ConstraintLayout) rootView, activity,
          binding_header, viewPager);
    }
    // Reports the ID held in id when the break happened, either header or view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
