/*
 * Binds the pie chart marker card layout, a card holding a title text and a value text, through
 * view binding. bind looks up the two texts and throws naming the first absent one. Otherwise it
 * returns an instance whose rootView and cv both point at the root card.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class CvMarkerPieChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private CvMarkerPieChartBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMarkerPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvMarkerPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is added to the parent only after inflating with attach false, so bind receives the
    // card itself.
    View root = inflater.inflate(R.layout.cv_marker_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvMarkerPieChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cv id sits on the root, so the root is cast rather than searched, and only a root that
      // is not a CardView can fail here.
      CardView cv = (CardView) rootView;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, id = R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      return new CvMarkerPieChartBinding((CardView) rootView, cv, tvTitle, tvValue);
    }
    // For example, a missing tv_value gives a message naming id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
