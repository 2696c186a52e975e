/*
 * View binding for the terms screen. It looks up one required child, the header, wraps it in its
 * own binding and keeps it beside the CoordinatorLayout root. Both inflate overloads end in bind,
 * which throws instead of returning a partial binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AssetTopHeaderBinding header;

  private ActivityTermsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AssetTopHeaderBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root is attached once, below, while parent still
    // supplies layout parameters. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.header;
      // Searches the children of rootView for R.id.header; a null result means the layout lacks
      // it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      // The cast assumes the inflated root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivityTermsBinding((CoordinatorLayout) rootView, binding_header);
    }
    // Reached only after a break. The resource name of the last id tried makes the message name
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
