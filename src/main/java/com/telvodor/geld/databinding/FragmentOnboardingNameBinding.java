/*
 * Inflates the fragment_onboarding_name layout and holds a card button plus two name fields. Each
 * field is bound both as its TextInputEditText and as the TextInputLayout around it. inflate
 * always ends in bind. bind checks the five children in a fixed order and constructs the binding
 * only when every one is present, so each field is non-null for the binding's life. If any child
 * is absent, bind throws a NullPointerException that names the first absent id instead of
 * returning a partial binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class FragmentOnboardingNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etSecondName;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputSecondName;

  private FragmentOnboardingNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView button, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etSecondName, @NonNull TextInputLayout textInputFirstName,
      @NonNull TextInputLayout textInputSecondName) {
    this.rootView = rootView;
    this.button = button;
    this.etFirstName = etFirstName;
    this.etSecondName = etSecondName;
    this.textInputFirstName = textInputFirstName;
    this.textInputSecondName = textInputSecondName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, so
    // the caller attaches and sizes the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built. Attaching is kept off so the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button;
      // A view found with this id but of another type fails here with ClassCastException, because
      // findChildViewById casts to the assigned type.
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_second_name;
      TextInputEditText etSecondName = ViewBindings.findChildViewById(rootView, id);
      if (etSecondName == null) {
        break missingId;
      }

      id = R.id.text_input_first_name;
      // The input layouts are checked after both edit texts. If an edit text and a layout are both
      // absent, the error names the edit text.
      TextInputLayout textInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textInputFirstName == null) {
        break missingId;
      }

      id = R.id.text_input_second_name;
      TextInputLayout textInputSecondName = ViewBindings.findChildViewById(rootView, id);
      if (textInputSecondName == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentOnboardingNameBinding((LinearLayout) rootView, button, etFirstName,
          etSecondName, textInputFirstName, textInputSecondName);
    }
    // id is left at the failed lookup by the break. The exception names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
