/*
 * Binds the fragment_onboarding_analysis layout: a Button and eight Guideline views under a
 * ConstraintLayout root. The inflate methods build the layout and hand its root to bind, or a
 * caller can bind a tree it already has. bind finds each view once and stores it in a final field,
 * so callers read the fields instead of searching again. Any missing view, guidelines included,
 * makes bind throw instead of returning a partial binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;

public final class FragmentOnboardingAnalysisBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the bottom sheet bindings it is a ConstraintLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Guideline views are not drawn and only anchor constraints, yet each is bound and checked like
   * any other view, so removing one from the layout makes bind throw.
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
   * Private, so instances come only from bind with all nine views present.
   */
  private FragmentOnboardingAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull Guideline guidelineHorizontal10,
      @NonNull Guideline guidelineHorizontal30, @NonNull Guideline guidelineHorizontal50,
      @NonNull Guideline guidelineHorizontal89, @NonNull Guideline guidelineHorizontal97,
      @NonNull Guideline guidelineVertical08, @NonNull Guideline guidelineVertical20,
      @NonNull Guideline guidelineVertical92) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal89 = guidelineHorizontal89;
    this.guidelineHorizontal97 = guidelineHorizontal97;
    this.guidelineVertical08 = guidelineVertical08;
    this.guidelineVertical20 = guidelineVertical20;
    this.guidelineVertical92 = guidelineVertical92;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, returning the layout detached.
   */
  @NonNull
  public static FragmentOnboardingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left false so the returned view is
    // the ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_analysis, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAnalysisBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups go button first, then horizontal and vertical guidelines; only the first missing
      // view is reported.
      id = R.id.button;
      missingName = "button";
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // With guidelineHorizontal30 and guidelineVertical92 both absent, button and
      // guidelineHorizontal10 pass, the next check fails, and the message names
      // guidelineHorizontal30.
      id = R.id.guideline_horizontal_10;
      missingName = "guidelineHorizontal10";
      Guideline guidelineHorizontal10 = rootView.findViewById(id);
      if (guidelineHorizontal10 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_30;
      missingName = "guidelineHorizontal30";
      Guideline guidelineHorizontal30 = rootView.findViewById(id);
      if (guidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_50;
      missingName = "guidelineHorizontal50";
      Guideline guidelineHorizontal50 = rootView.findViewById(id);
      if (guidelineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_89;
      missingName = "guidelineHorizontal89";
      Guideline guidelineHorizontal89 = rootView.findViewById(id);
      if (guidelineHorizontal89 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_97;
      missingName = "guidelineHorizontal97";
      Guideline guidelineHorizontal97 = rootView.findViewById(id);
      if (guidelineHorizontal97 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_08;
      missingName = "guidelineVertical08";
      Guideline guidelineVertical08 = rootView.findViewById(id);
      if (guidelineVertical08 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_20;
      missingName = "guidelineVertical20";
      Guideline guidelineVertical20 = rootView.findViewById(id);
      if (guidelineVertical20 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_92;
      missingName = "guidelineVertical92";
      Guideline guidelineVertical92 = rootView.findViewById(id);
      if (guidelineVertical92 == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast fails if the passed root is not a ConstraintLayout.
      return new FragmentOnboardingAnalysisBinding((ConstraintLayout) rootView, button,
          guidelineHorizontal10, guidelineHorizontal30, guidelineHorizontal50,
          guidelineHorizontal89, guidelineHorizontal97, guidelineVertical08, guidelineVertical20,
          guidelineVertical92);
    }
    // Entered only by a break, so missingName names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
