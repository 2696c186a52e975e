/*
 * Inflates the fragment_onboarding_no_sign_up layout and binds a card button and a horizontal
 * guideline. inflate passes the new root to bind. bind returns a binding only when both children
 * exist, and otherwise throws naming the missing id.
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

public final class FragmentOnboardingNoSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final Guideline guidelineHorizontal20;

  private FragmentOnboardingNoSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView button, @NonNull Guideline guidelineHorizontal20) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineHorizontal20 = guidelineHorizontal20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNoSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNoSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout root that bind
    // needs. Attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.fragment_onboarding_no_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNoSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      // button is looked up before the guideline. When both are absent, the reported id is button.
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      // The guideline is a required view. Its absence fails the whole bind even though it is only
      // one of two children.
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentOnboardingNoSignUpBinding((LinearLayout) rootView, button,
          guidelineHorizontal20);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
