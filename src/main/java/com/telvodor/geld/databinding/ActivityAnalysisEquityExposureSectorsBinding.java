/*
 * Holds typed, final references to the header, ll_activity and rv views of
 * R.layout.activity_analysis_equity_exposure_sectors. Both inflate overloads end in bind, which
 * checks the three children in order and wraps the header in its nested binding. It throws with
 * the first missing id; unlike bindings that keep an activity alias, it casts the root only when
 * building the instance.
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

public final class ActivityAnalysisEquityExposureSectorsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView rv;

  private ActivityAnalysisEquityExposureSectorsBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAnalysisEquityExposureSectorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_* attributes produce no LayoutParams and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisEquityExposureSectorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; a given parent only supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_analysis_equity_exposure_sectors, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisEquityExposureSectorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Runs before ll_activity and rv are looked up, so an exception from the nested bind is
      // raised first.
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

      // The root is cast only here, after all three lookups pass, so a root that is not a
      // CoordinatorLayout surfaces as ClassCastException at this point.
      return new ActivityAnalysisEquityExposureSectorsBinding((CoordinatorLayout) rootView,
          binding_header, llActivity, rv);
    }
    // id holds the lookup that broke out, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
