/*
 * Gives typed access to the views of the onboarding track layout: a LinearLayout root, one
 * MaterialCardView and four Guidelines. inflate creates the hierarchy from the layout resource and
 * hands its root to bind. bind looks up every child by id and fails on the first one that is
 * absent. Otherwise it packs the views into an immutable holder, whose public fields and getRoot
 * the caller then uses.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

@SuppressWarnings("unused")
public final class FragmentOnboardingTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final Guideline guidelineVertical20;

  @NonNull
  public final Guideline guidelineVertical80;

  /**
   * Private so that instances only come from bind, which has already checked that none of the
   * views is null.
   */
  private FragmentOnboardingTrackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView button, @NonNull Guideline guidelineHorizontal20,
      @NonNull Guideline guidelineHorizontal80, @NonNull Guideline guidelineVertical20,
      @NonNull Guideline guidelineVertical80) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical80 = guidelineVertical80;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is done by hand below,
    // so bind always receives the layout's own root. attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTrackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id it searched
    // for, so only the first missing view in this fixed order is reported.
    missingId: {
      id = R.id.button;
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_80;
      Guideline guidelineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal80 == null) {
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

      // All five lookups succeeded; the cast assumes the layout's root is a LinearLayout.
      return new FragmentOnboardingTrackBinding((LinearLayout) rootView, button,
          guidelineHorizontal20, guidelineHorizontal80, guidelineVertical20, guidelineVertical80);
    }
    // Turns the numeric id into its resource name, of the form package:id/button when the card is
    // missing, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
