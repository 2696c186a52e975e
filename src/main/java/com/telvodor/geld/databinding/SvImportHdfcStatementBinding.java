/*
 * Wraps the sv_import_hdfc_statement layout, a ScrollView root with no referenced child views, so
 * the binding holds only that root. inflate creates the layout and passes it to bind, which checks
 * for null and casts it.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;

public final class SvImportHdfcStatementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private SvImportHdfcStatementBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SvImportHdfcStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvImportHdfcStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the ScrollView itself; the view is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sv_import_hdfc_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvImportHdfcStatementBinding bind(@NonNull View rootView) {
    // With no required children, the root is the only thing checked. A root that is not a
    // ScrollView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SvImportHdfcStatementBinding((ScrollView) rootView);
  }
}
