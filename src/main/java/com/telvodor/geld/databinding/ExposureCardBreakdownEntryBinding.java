/*
 * Binds the two text views of one exposure breakdown entry, tvExposure and tvName, under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which fails with a
 * NullPointerException naming the first of the two views it cannot find.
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

public final class ExposureCardBreakdownEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvName;

  private ExposureCardBreakdownEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExposure, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvExposure = tvExposure;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposureCardBreakdownEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureCardBreakdownEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it by hand below
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.exposure_card_breakdown_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureCardBreakdownEntryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // tvExposure is checked before tvName, so if both are absent the message names tv_exposure.
      id = R.id.tv_exposure;
      TextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ExposureCardBreakdownEntryBinding((LinearLayout) rootView, tvExposure, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
