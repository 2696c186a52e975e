/*
 * Wraps the screen lock layout: a ConstraintLayout root with a guideline, a logo, a message text
 * and the PIN entry pair, an IndicatorDots view and a PinLockView. bind resolves the five children
 * by id in field order and reports the first missing one by resource name. inflate only builds the
 * tree and defers to bind.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.pinlockview.IndicatorDots;
import com.telvodor.geld.ui.pinlockview.PinLockView;

public final class ActivityScreenLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal85;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Exposed as its concrete class, so callers reach its own methods without a cast.
   */
  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView tvMessage;

  private ActivityScreenLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal85, @NonNull IndicatorDots indicatorDots,
      @NonNull ImageView ivLogo, @NonNull PinLockView pinLockView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.guidelineHorizontal85 = guidelineHorizontal85;
    this.indicatorDots = indicatorDots;
    this.ivLogo = ivLogo;
    this.pinLockView = pinLockView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only lends layout params; it is attached below only on
    // request.
    View root = inflater.inflate(R.layout.activity_screen_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // id tracks the current lookup so the thrown message names the first absent view. With
      // indicator_dots and tv_message both missing, only indicator_dots is reported.
      id = R.id.guideline_horizontal_85;
      Guideline guidelineHorizontal85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal85 == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a wrongly typed root fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityScreenLockBinding((ConstraintLayout) rootView, guidelineHorizontal85,
          indicatorDots, ivLogo, pinLockView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
