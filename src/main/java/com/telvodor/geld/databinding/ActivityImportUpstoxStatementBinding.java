/*
 * Gives typed access to the views of one statement-import layout: its ConstraintLayout root, a
 * header held as a nested binding, a button, a scroll view, a loading view and a RelativeLayout
 * named llProgressView. Both inflate methods end in bind, which looks each child up once and
 * throws on the first one that is absent, so any returned binding has every field set.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public final class ActivityImportUpstoxStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final Button button;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RelativeLayout llProgressView;

  @NonNull
  public final ScrollView sv;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private ActivityImportUpstoxStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull Button button,
      @NonNull AnimatedCircleLoadingView circleLoadingView, @NonNull AssetTopHeaderBinding header,
      @NonNull RelativeLayout llProgressView, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.circleLoadingView = circleLoadingView;
    this.header = header;
    this.llProgressView = llProgressView;
    this.sv = sv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportUpstoxStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportUpstoxStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root rather than parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_import_upstox_statement, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportUpstoxStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not a ConstraintLayout.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      // Lookups run in this order, and a null result breaks out with id still naming the view that
      // was missing.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circle_loading_view;
      AnimatedCircleLoadingView circleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingView == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View and wrapped by AssetTopHeaderBinding.bind, so the included
      // header's views are reached through the header field.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_progress_view;
      RelativeLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      return new ActivityImportUpstoxStatementBinding((ConstraintLayout) rootView, activity, button,
          circleLoadingView, binding_header, llProgressView, sv);
    }
    // For example, if sv is the only absent view, id still holds R.id.sv and the message ends with
    // its full name, package:id/sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
