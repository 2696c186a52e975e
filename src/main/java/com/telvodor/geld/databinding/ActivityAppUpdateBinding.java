/*
 * Wraps the activity_app_update layout: eight guidelines, a loading indicator and a message
 * TextView, all inside a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which checks each id in a fixed order and throws on the first missing one, so a returned binding
 * never carries a null field. The root is exposed twice, through getRoot and through llActivity,
 * and both refer to the same object.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The private constructor means instances come only from bind, whose lookups supply every field.
 */
public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline fields mirror the layout ids guideline_horizontal_* and guideline_vertical_*,
   * and their numeric suffixes are kept exactly as those ids spell them.
   */
  @NonNull
  public final Guideline guidelineHorizontal10;

  @NonNull
  public final Guideline guidelineHorizontal30;

  @NonNull
  public final Guideline guidelineHorizontal50;

  @NonNull
  public final Guideline guidelineHorizontal89;

  @NonNull
  public final Guideline guidelineHorizontal97;

  @NonNull
  public final Guideline guidelineVertical08;

  @NonNull
  public final Guideline guidelineVertical20;

  @NonNull
  public final Guideline guidelineVertical92;

  /**
   * This is the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout llActivity;

  /**
   * Loading indicator from the com.wang.avi library, found under the id progress_view.
   */
  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final TextView tvMessage;

  private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal10, @NonNull Guideline guidelineHorizontal30,
      @NonNull Guideline guidelineHorizontal50, @NonNull Guideline guidelineHorizontal89,
      @NonNull Guideline guidelineHorizontal97, @NonNull Guideline guidelineVertical08,
      @NonNull Guideline guidelineVertical20, @NonNull Guideline guidelineVertical92,
      @NonNull ConstraintLayout llActivity, @NonNull AVLoadingIndicatorView progressView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal89 = guidelineHorizontal89;
    this.guidelineHorizontal97 = guidelineHorizontal97;
    this.guidelineVertical08 = guidelineVertical08;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical92 = guidelineVertical92;
    this.llActivity = llActivity;
    this.progressView = progressView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: with no parent, the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params be resolved against
    // the parent, while the branch below decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Lookups run in a fixed order, and the first null stops the chain, so later views are never
    // searched.
    missingId: {
      id = R.id.guideline_horizontal_10;
      Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal10 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_30;
      Guideline guidelineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_50;
      Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_89;
      Guideline guidelineHorizontal89 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal89 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_97;
      Guideline guidelineHorizontal97 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal97 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_08;
      Guideline guidelineVertical08 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical08 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_20;
      Guideline guidelineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical20 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_92;
      Guideline guidelineVertical92 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical92 == null) {
        break missingId;
      }

      // llActivity is the root itself rather than a child lookup, so it needs no null check; a
      // root of any other type throws ClassCastException here.
      ConstraintLayout llActivity = (ConstraintLayout) rootView;

      id = R.id.progress_view;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, guidelineHorizontal10,
          guidelineHorizontal30, guidelineHorizontal50, guidelineHorizontal89, guidelineHorizontal97,
          guidelineVertical08, guidelineVertical20, guidelineVertical92, llActivity, progressView,
          tvMessage);
    }
    // id still holds the id of the lookup that came back null; if tv_message is absent, for
    // instance, getResourceName returns a name ending in id/tv_message, and the exception message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
