/*
 * Binds the three text views of the autocomplete_mutal_fund_card layout to typed fields, so a
 * caller can fill one card without repeated id lookups. Both inflate overloads end in bind. bind
 * resolves each view under the root in a fixed order and builds the instance only when all three
 * are found. Otherwise it throws with the resource name of the first absent id. The root must be a
 * LinearLayout, since bind casts it.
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

import com.telvodor.geld.R;

/**
 * Instances come only from inflate or bind, and the private constructor runs only after every
 * lookup succeeded, so holders can read the text views without null checks.
 */
public final class AutocompleteMutalFundCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAutocompleteMfCardFundName;

  @NonNull
  public final TextView tvAutocompleteMfCardFundType;

  @NonNull
  public final TextView tvAutocompleteMfCardPlanType;

  private AutocompleteMutalFundCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAutocompleteMfCardFundName,
      @NonNull TextView tvAutocompleteMfCardFundType,
      @NonNull TextView tvAutocompleteMfCardPlanType) {
    this.rootView = rootView;
    this.tvAutocompleteMfCardFundName = tvAutocompleteMfCardFundName;
    this.tvAutocompleteMfCardFundType = tvAutocompleteMfCardFundType;
    this.tvAutocompleteMfCardPlanType = tvAutocompleteMfCardPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteMutalFundCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached card whose layout params come only
    // from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteMutalFundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card's own root rather than the parent,
    // which is what bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.autocomplete_mutal_fund_card, parent, false);
    // A true flag requires a non-null parent, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteMutalFundCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_autocomplete_mf_card_fund_name;
      TextView tvAutocompleteMfCardFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvAutocompleteMfCardFundName == null) {
        break missingId;
      }

      id = R.id.tv_autocomplete_mf_card_fund_type;
      TextView tvAutocompleteMfCardFundType = ViewBindings.findChildViewById(rootView, id);
      if (tvAutocompleteMfCardFundType == null) {
        break missingId;
      }

      id = R.id.tv_autocomplete_mf_card_plan_type;
      TextView tvAutocompleteMfCardPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvAutocompleteMfCardPlanType == null) {
        break missingId;
      }

      return new AutocompleteMutalFundCardBinding((LinearLayout) rootView,
          tvAutocompleteMfCardFundName, tvAutocompleteMfCardFundType, tvAutocompleteMfCardPlanType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
