/*
 * Holds typed references to the views of the donation request layout. inflate creates the layout
 * without attaching it and hands the root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all of them are found. The first missing child
 * stops the lookup, and its resource name goes into the NullPointerException that bind throws. The
 * root serves as both the private rootView returned by getRoot and the public activity field.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class ActivityDonationRequestBinding implements ViewBinding {
  /**
   * Same object as activity; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Guidelines are looked up like any other child, so a layout lacking any one of them fails in
   * bind.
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
  public final ImageView ivDonateText;

  @NonNull
  public final ImageView ivDonationEnvelope;

  @NonNull
  public final TextView tvMaybeLater;

  private ActivityDonationRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout buttons,
      @NonNull Guideline guidelineHorizontal20, @NonNull Guideline guidelineHorizontal30,
      @NonNull Guideline guidelineHorizontal40, @NonNull Guideline guidelineHorizontal80,
      @NonNull Guideline guidelineHorizontal90, @NonNull Guideline guidelineVertical10,
      @NonNull Guideline guidelineVertical20, @NonNull Guideline guidelineVertical80,
      @NonNull Guideline guidelineVertical90, @NonNull ImageView ivDonateText,
      @NonNull ImageView ivDonationEnvelope, @NonNull TextView tvMaybeLater) {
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
    this.ivDonateText = ivDonateText;
    this.ivDonationEnvelope = ivDonationEnvelope;
    this.tvMaybeLater = tvMaybeLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards returns the layout root
    // rather than the parent, which is what bind needs; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_donation_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast directly, so bind throws ClassCastException if the view passed is not a
      // ConstraintLayout.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      // id is set before each lookup so that it still holds the id to report when the lookup
      // returns null; if only tv_maybe_later is absent, every earlier check passes and the block
      // is left with id equal to R.id.tv_maybe_later.
      id = R.id.buttons;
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

      id = R.id.iv_donate_text;
      ImageView ivDonateText = ViewBindings.findChildViewById(rootView, id);
      if (ivDonateText == null) {
        break missingId;
      }

      id = R.id.iv_donation_envelope;
      ImageView ivDonationEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivDonationEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityDonationRequestBinding((ConstraintLayout) rootView, activity, buttons,
          guidelineHorizontal20, guidelineHorizontal30, guidelineHorizontal40,
          guidelineHorizontal80, guidelineHorizontal90, guidelineVertical10, guidelineVertical20,
          guidelineVertical80, guidelineVertical90, ivDonateText, ivDonationEnvelope, tvMaybeLater);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
