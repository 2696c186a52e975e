/*
 * Wraps the activity_analysis_most_loved_stocks layout so callers reach its views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each required child, wraps the header in its own AssetTopHeaderBinding
 * and only then calls the private constructor, so every instance holds all four views.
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

/**
 * Instances come only from bind, because the constructor is private, and the fields never change
 * after construction.
 */
public final class ActivityAnalysisMostLovedStocksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  /**
   * Nested binding over the included header view, giving access to that view's own children.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final RecyclerView rv;

  private ActivityAnalysisMostLovedStocksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llActivity, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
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
  public static ActivityAnalysisMostLovedStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisMostLovedStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent shape the root's
    // layout params without adding the root; any attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_analysis_most_loved_stocks, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisMostLovedStocksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityAnalysisMostLovedStocksBinding((CoordinatorLayout) rootView, adViewContainer,
          binding_header, llActivity, rv);
    }
    // Because id is set before every lookup, it names the view that was not found; a missing rv,
    // for example, yields a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
