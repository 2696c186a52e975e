/*
 * Inflates the fragment_onboarding_pin layout and binds two card buttons, an OTPTextView and a
 * greeting text. Each inflate call finishes in bind. bind looks the four views up in order, builds
 * the binding only when all are present, and throws naming the first missing id otherwise. getRoot
 * gives back the LinearLayout root that bind received.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.otpview.OTPTextView;
import com.telvodor.geld.R;

public final class FragmentOnboardingPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final MaterialCardView buttonSkip;

  @NonNull
  public final OTPTextView otp;

  @NonNull
  public final TextView tvHello;

  private FragmentOnboardingPinBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView button, @NonNull MaterialCardView buttonSkip,
      @NonNull OTPTextView otp, @NonNull TextView tvHello) {
    this.rootView = rootView;
    this.button = button;
    this.buttonSkip = buttonSkip;
    this.otp = otp;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from the layout's root attributes, so the caller
    // must attach the view and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root instead of the parent. That root
    // is what bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_onboarding_pin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_skip;
      // The two cards have separate ids. A layout with only one of them still fails, at whichever
      // id is missing.
      MaterialCardView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.otp;
      // The view under this id must be an OTPTextView. Any other type fails with
      // ClassCastException here instead of producing null.
      OTPTextView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentOnboardingPinBinding((LinearLayout) rootView, button, buttonSkip, otp,
          tvHello);
    }
    // id names the first absent view in lookup order. It is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
