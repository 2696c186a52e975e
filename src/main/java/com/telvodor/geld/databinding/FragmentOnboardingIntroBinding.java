/*
 * Inflates the fragment_onboarding_intro layout and binds its card button and one horizontal
 * guideline to final fields. Both inflate overloads hand the new view to bind. bind returns a
 * binding only when both children are found under the root, and otherwise throws naming the
 * missing id. getRoot returns that same root as a LinearLayout.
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

public final class FragmentOnboardingIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final Guideline guidelineHorizontal20;

  private FragmentOnboardingIntroBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container and supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return the parent and bind
    // would receive the wrong view. Attaching happens manually below.
    View root = inflater.inflate(R.layout.fragment_onboarding_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      // button is checked first, so if both ids are absent the error names button.
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      // The guideline is bound like any other view. If it is absent from the layout, bind fails
      // even though the card was found.
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentOnboardingIntroBinding((LinearLayout) rootView, button,
          guidelineHorizontal20);
    }
    // id holds the lookup that failed. Its resource name is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
