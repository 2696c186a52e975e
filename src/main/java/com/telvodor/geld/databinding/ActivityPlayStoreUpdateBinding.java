/*
 * Holds typed references to the views of the play-store update layout. inflate builds the layout
 * without attaching it, adds it to the parent if asked, and then calls bind. bind looks up each
 * required child by id in a fixed order, and the first one not found ends the lookups with a
 * NullPointerException that names that id's resource. The root ConstraintLayout is also exposed as
 * the activity field.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class ActivityPlayStoreUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal30;

  @NonNull
  public final Guideline guidelineHorizontal40;

  @NonNull
  public final Guideline guidelineHorizontal75;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final Guideline guidelineHorizontal90;

  @NonNull
  public final Guideline guidelineVertical10;

  @NonNull
  public final Guideline guidelineVertical20;

  @NonNull
  public final Guideline guidelineVertical80;

  @NonNull
  public final Guideline guidelineVertical90;

  @NonNull
  public final ImageView ivLauncher;

  private ActivityPlayStoreUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout buttons,
      @NonNull Guideline guidelineHorizontal20, @NonNull Guideline guidelineHorizontal30,
      @NonNull Guideline guidelineHorizontal40, @NonNull Guideline guidelineHorizontal75,
      @NonNull Guideline guidelineHorizontal80, @NonNull Guideline guidelineHorizontal90,
      @NonNull Guideline guidelineVertical10, @NonNull Guideline guidelineVertical20,
      @NonNull Guideline guidelineVertical80, @NonNull Guideline guidelineVertical90,
      @NonNull ImageView ivLauncher) {
    this.rootView = rootView;
    this.activity = activity;
    this.buttons = buttons;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineHorizontal40 = guidelineHorizontal40;
    this.guidelineHorizontal75 = guidelineHorizontal75;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineHorizontal90 = guidelineHorizontal90;
    this.guidelineVertical10 = guidelineVertical10;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical80 = guidelineVertical80;
    this.guidelineVertical90 = guidelineVertical90;
    this.ivLauncher = ivLauncher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayStoreUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayStoreUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false and the view is added by hand. This
    // way the inflated layout root, not the parent, reaches bind. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_play_store_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStoreUpdateBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any break in this labelled block skips the return and falls through to the exception below.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.buttons;
      // findChildViewById searches below rootView for a view with this id and returns null if
      // there is none.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_30;
      Guideline guidelineHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_40;
      Guideline guidelineHorizontal40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal40 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_75;
      Guideline guidelineHorizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal75 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_80;
      Guideline guidelineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_90;
      Guideline guidelineHorizontal90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal90 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_10;
      Guideline guidelineVertical10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical10 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_20;
      Guideline guidelineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical20 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_80;
      Guideline guidelineVertical80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical80 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_90;
      Guideline guidelineVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical90 == null) {
        break missingId;
      }

      id = R.id.iv_launcher;
      ImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      // This point is reached only when every lookup above found its view.
      return new ActivityPlayStoreUpdateBinding((ConstraintLayout) rootView, activity, buttons,
          guidelineHorizontal20, guidelineHorizontal30, guidelineHorizontal40,
          guidelineHorizontal75, guidelineHorizontal80, guidelineHorizontal90,
          guidelineVertical10, guidelineVertical20, guidelineVertical80, guidelineVertical90,
          ivLauncher);
    }
    // getResourceName gives the package, type and entry name of the missing id, so the message
    // names the view by its resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
