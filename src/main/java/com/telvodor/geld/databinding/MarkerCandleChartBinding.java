/*
 * Holds typed references to the views of the marker_candle_chart layout, a RelativeLayout root
 * with a card and five text views, so callers never search the tree themselves. Both inflate
 * overloads build the view tree and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind resolves each required child by id, in a fixed order, and either returns a
 * finished instance or throws naming the first id it could not find. The private constructor sets
 * every field once, so an instance always refers to the views of a single tree.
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

public final class MarkerCandleChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTimestamp;

  private MarkerCandleChartBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull TextView tvClose, @NonNull TextView tvHigh, @NonNull TextView tvLow,
      @NonNull TextView tvOpen, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvClose = tvClose;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvOpen = tvOpen;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCandleChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCandleChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so both cases take the same path; a non-null parent still supplies
    // layout params. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.marker_candle_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCandleChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The block stops at the first absent view. For example, if tv_close is missing, id still
    // holds R.id.tv_close on the break, and tv_high and the later views are never looked up.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root passed to bind
      // fails here with a ClassCastException.
      return new MarkerCandleChartBinding((RelativeLayout) rootView, cv, tvClose, tvHigh, tvLow,
          tvOpen, tvTimestamp);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
