/*
 * Inflates the fragment_onboarding_currency layout and exposes its two cards, the currency text
 * field with its surrounding input layout, an image and a greeting text as final fields. inflate
 * always routes through bind, which looks up the six children in turn and builds the binding only
 * when all are present. If any is absent, bind throws instead of returning. The binding owns no
 * state beyond these references, so one instance matches exactly one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class FragmentOnboardingCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final MaterialCardView cvCurrency;

  @NonNull
  public final TextInputEditText etCurrency;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextInputLayout textInputCurrency;

  @NonNull
  public final TextView tvHello;

  private FragmentOnboardingCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView button, @NonNull MaterialCardView cvCurrency,
      @NonNull TextInputEditText etCurrency, @NonNull ImageView ivCurrency,
      @NonNull TextInputLayout textInputCurrency, @NonNull TextView tvHello) {
    this.rootView = rootView;
    this.button = button;
    this.cvCurrency = cvCurrency;
    this.etCurrency = etCurrency;
    this.ivCurrency = ivCurrency;
    this.textInputCurrency = textInputCurrency;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes are not
    // applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the returned view is the layout root, which bind
    // expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_currency, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a MaterialCardView fails with ClassCastException on this line rather than
      // returning null.
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cv_currency;
      MaterialCardView cvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrency == null) {
        break missingId;
      }

      id = R.id.et_currency;
      // The edit text and the TextInputLayout around it are looked up as two separate ids. Either
      // one can be absent and trigger the missing-view error, even when the other is found.
      TextInputEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.text_input_currency;
      TextInputLayout textInputCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textInputCurrency == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentOnboardingCurrencyBinding((LinearLayout) rootView, button, cvCurrency,
          etCurrency, ivCurrency, textInputCurrency, tvHello);
    }
    // id holds the last id tried, which is the first one in lookup order that was not found. It is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
