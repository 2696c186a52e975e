/*
 * Inflates the fragment_onboarding_privacy layout and binds a card button and three guidelines,
 * one horizontal and two vertical. inflate always delegates to bind. bind fetches the four
 * children in a fixed order and builds the binding only when each is present. Otherwise bind
 * throws naming the missing id, so a returned binding never has a null field.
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

public final class FragmentOnboardingPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineVertical20;

  @NonNull
  public final Guideline guidelineVertical80;

  private FragmentOnboardingPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView button, @NonNull Guideline guidelineHorizontal20,
      @NonNull Guideline guidelineVertical20, @NonNull Guideline guidelineVertical80) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical80 = guidelineVertical80;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the layout root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_onboarding_privacy, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      // The lookup order, button first and then the guidelines, decides which id is reported when
      // several are absent.
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_20;
      // Both vertical guidelines are required. If either one is absent from the layout, bind
      // throws even when the other is present.
      Guideline guidelineVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical20 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_80;
      Guideline guidelineVertical80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical80 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The root has to be a LinearLayout for this
      // cast.
      return new FragmentOnboardingPrivacyBinding((LinearLayout) rootView, button,
          guidelineHorizontal20, guidelineVertical20, guidelineVertical80);
    }
    // id still holds the id whose lookup returned null. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
