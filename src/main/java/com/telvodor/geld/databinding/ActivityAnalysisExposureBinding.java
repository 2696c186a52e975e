/*
 * Holds typed, final references to the header, ll_activity and rv views of
 * R.layout.activity_analysis_exposure. The inflate overloads build the tree and pass its root to
 * bind, which checks those three children in order and wraps the header in a nested binding. It
 * throws with the first missing id rather than returning a partial binding, and it casts the root
 * only when it constructs the instance.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class ActivityAnalysisExposureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the header subtree, not the raw View.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView rv;

  private ActivityAnalysisExposureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AssetTopHeaderBinding header, @NonNull LinearLayout llActivity,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.header = header;
    this.llActivity = llActivity;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the layout root is what reaches bind; a parent
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_analysis_exposure, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisExposureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Bound before the other two lookups, so its exception, if any, comes before theirs.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, R.id.ll_activity);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The cast happens only after header, ll_activity and rv were all found, so a wrong root
      // type fails with ClassCastException here.
      return new ActivityAnalysisExposureBinding((CoordinatorLayout) rootView, binding_header,
          llActivity, rv);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
