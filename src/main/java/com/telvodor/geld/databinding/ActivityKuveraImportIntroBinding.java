/*
 * Holds only the root CoordinatorLayout of the import intro layout, which has no child views bound
 * by id. inflate loads the layout and passes the root to bind, which rejects null and casts the
 * view.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;

public final class ActivityKuveraImportIntroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityKuveraImportIntroBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKuveraImportIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuveraImportIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kuvera_import_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuveraImportIntroBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root itself; null throws a
    // NullPointerException carrying the parameter name, and a root that is not a CoordinatorLayout
    // fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityKuveraImportIntroBinding((CoordinatorLayout) rootView);
  }
}
