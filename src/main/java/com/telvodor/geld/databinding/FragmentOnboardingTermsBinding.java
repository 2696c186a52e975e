/*
 * Inflates the fragment_onboarding_terms layout and binds its card button, two checkboxes and
 * three text views as final fields. Both inflate overloads end in bind, which checks the six
 * children in a fixed order. bind builds the binding only when every child is present, and
 * otherwise throws naming the first id not found. getRoot returns the LinearLayout root that bind
 * received.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public final class FragmentOnboardingTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final CheckBox checkboxPrivacy;

  @NonNull
  public final CheckBox checkboxTerms;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsOfUse;

  private FragmentOnboardingTermsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView button, @NonNull CheckBox checkboxPrivacy,
      @NonNull CheckBox checkboxTerms, @NonNull TextView tvHello, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.button = button;
    this.checkboxPrivacy = checkboxPrivacy;
    this.checkboxTerms = checkboxTerms;
    this.tvHello = tvHello;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the caller must add it to a container and give it
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would return the parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_onboarding_terms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      // Each lookup is cast to the declared type, so a view with this id of another type throws
      // ClassCastException rather than producing null.
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy;
      // The two checkboxes have separate ids, and both must be present. The privacy checkbox is
      // checked first, so it is the one reported when both are absent.
      CheckBox checkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.checkbox_terms;
      CheckBox checkboxTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTerms == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // Reached only after all six lookups found views. The root must be a LinearLayout or the
      // cast throws.
      return new FragmentOnboardingTermsBinding((LinearLayout) rootView, button, checkboxPrivacy,
          checkboxTerms, tvHello, tvPrivacy, tvTermsOfUse);
    }
    // id was left at the failed lookup by the break. It is resolved to its resource name so the
    // exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
