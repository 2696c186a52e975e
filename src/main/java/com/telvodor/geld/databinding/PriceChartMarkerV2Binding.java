/*
 * Holds typed references to the second chart marker layout: a RelativeLayout root, one CardView
 * and three TextViews. inflate builds R.layout.price_chart_marker_v2 and hands the root to bind.
 * bind finds the four children in order and throws a NullPointerException naming the first missing
 * id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class PriceChartMarkerV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstData;

  @NonNull
  public final TextView tvSecondData;

  private PriceChartMarkerV2Binding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull TextView tvDate, @NonNull TextView tvFirstData, @NonNull TextView tvSecondData) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvDate = tvDate;
    this.tvFirstData = tvFirstData;
    this.tvSecondData = tvSecondData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceChartMarkerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceChartMarkerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent; attaching
    // is done afterwards when requested.
    View root = inflater.inflate(R.layout.price_chart_marker_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChartMarkerV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view; reaching the end of the block means all
    // four views were found.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_data;
      TextView tvFirstData = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstData == null) {
        break missingId;
      }

      id = R.id.tv_second_data;
      TextView tvSecondData = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new PriceChartMarkerV2Binding((RelativeLayout) rootView, cv, tvDate, tvFirstData,
          tvSecondData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_second_data leaves id at R.id.tv_second_data, and its resource
    // name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
