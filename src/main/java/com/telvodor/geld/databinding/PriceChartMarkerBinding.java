/*
 * Resolves the chart marker layout's child views once and holds them as typed fields: a
 * RelativeLayout root, two MaterialCardViews, a LinearLayout and five TextViews. Both inflate
 * overloads inflate R.layout.price_chart_marker and then run bind, which is also the entry point
 * for a view that is already inflated. bind looks up the eight children in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public final class PriceChartMarkerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cv;

  @NonNull
  public final MaterialCardView cvLegendColourFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstDescription;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvSecondDescription;

  @NonNull
  public final TextView tvSecondValue;

  private PriceChartMarkerBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cv,
      @NonNull MaterialCardView cvLegendColourFirst, @NonNull LinearLayout llSecond,
      @NonNull TextView tvDate, @NonNull TextView tvFirstDescription,
      @NonNull TextView tvFirstValue, @NonNull TextView tvSecondDescription,
      @NonNull TextView tvSecondValue) {
    this.rootView = rootView;
    this.cv = cv;
    this.cvLegendColourFirst = cvLegendColourFirst;
    this.llSecond = llSecond;
    this.tvDate = tvDate;
    this.tvFirstDescription = tvFirstDescription;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondDescription = tvSecondDescription;
    this.tvSecondValue = tvSecondValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. With attach true the inflater
    // would return the parent instead, which bind could not use as the marker root.
    View root = inflater.inflate(R.layout.price_chart_marker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChartMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block early, skips the constructor call, and reaches the throw below
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.cv;
      MaterialCardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cv_legend_colour_first;
      MaterialCardView cvLegendColourFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvLegendColourFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_description;
      TextView tvFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      id = R.id.tv_first_value;
      TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = R.id.tv_second_description;
      TextView tvSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other view type throws ClassCastException even
      // when all children exist.
      return new PriceChartMarkerBinding((RelativeLayout) rootView, cv, cvLegendColourFirst,
          llSecond, tvDate, tvFirstDescription, tvFirstValue, tvSecondDescription, tvSecondValue);
    }
    // Example: if tv_date is missing, the first three lookups succeed and id is left at
    // R.id.tv_date. The message then ends with that id's full resource name in the
    // package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
