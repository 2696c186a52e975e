/*
 * Wraps the release layout, a ConstraintLayout whose root also serves as the activity field, along
 * with guidelines, button and contact rows and an image. inflate creates the view tree and passes
 * it to bind. bind fetches each required child by id in a fixed order and stops at the first
 * missing one, naming that id in a NullPointerException. The binding holds only view references
 * and adds no behaviour to them.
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

public final class ActivityReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Each of the nine Guideline fields maps one guideline id of the layout, and its number suffix
   * follows that id.
   */
  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal30;

  @NonNull
  public final Guideline guidelineHorizontal40;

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
  public final ImageView ivDonationEnvelope;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llNewFeatures;

  /**
   * Takes every view already resolved by bind. The constructor stores them and checks nothing, so
   * it relies on bind having rejected nulls.
   */
  private ActivityReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout buttons,
      @NonNull Guideline guidelineHorizontal20, @NonNull Guideline guidelineHorizontal30,
      @NonNull Guideline guidelineHorizontal40, @NonNull Guideline guidelineHorizontal80,
      @NonNull Guideline guidelineHorizontal90, @NonNull Guideline guidelineVertical10,
      @NonNull Guideline guidelineVertical20, @NonNull Guideline guidelineVertical80,
      @NonNull Guideline guidelineVertical90, @NonNull ImageView ivDonationEnvelope,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llNewFeatures) {
    this.rootView = rootView;
    this.activity = activity;
    this.buttons = buttons;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineHorizontal40 = guidelineHorizontal40;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineHorizontal90 = guidelineHorizontal90;
    this.guidelineVertical10 = guidelineVertical10;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical80 = guidelineVertical80;
    this.guidelineVertical90 = guidelineVertical90;
    this.ivDonationEnvelope = ivDonationEnvelope;
    this.llContact = llContact;
    this.llNewFeatures = llNewFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The root is cast up front, so a root that isn't a ConstraintLayout throws
      // ClassCastException before any id lookup.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so after a break it holds the id that failed.
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both buttons and guideline_horizontal_20 are missing,
      // only buttons is reported.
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

      // findChildViewById takes its result type from the assignment target. A view of another
      // class under this id therefore fails with ClassCastException, not with the missing-view
      // error.
      id = R.id.iv_donation_envelope;
      ImageView ivDonationEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivDonationEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_new_features;
      LinearLayout llNewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llNewFeatures == null) {
        break missingId;
      }

      return new ActivityReleaseBinding((ConstraintLayout) rootView, activity, buttons,
          guidelineHorizontal20, guidelineHorizontal30, guidelineHorizontal40, guidelineHorizontal80,
          guidelineHorizontal90, guidelineVertical10, guidelineVertical20, guidelineVertical80,
          guidelineVertical90, ivDonationEnvelope, llContact, llNewFeatures);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
