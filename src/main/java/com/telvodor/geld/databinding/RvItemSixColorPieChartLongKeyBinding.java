/*
 * Gives typed access to a row with the same four children as the shorter pie-chart row: a bordered
 * LinearLayout, an ImageView, and key and value TextViews. This row is inflated from
 * rv_item_six_color_pie_chart_long_key. The inflate overloads inflate that layout detached and
 * delegate to bind. bind finds each child by id and returns a new binding, or throws a
 * NullPointerException naming the first id not found.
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

import com.telvodor.geld.R;

public final class RvItemSixColorPieChartLongKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private RvItemSixColorPieChartLongKeyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout border, @NonNull ImageView ivLegend, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.border = border;
    this.ivLegend = ivLegend;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's outer LinearLayout, the view that bind received.
    return rootView;
  }

  @NonNull
  public static RvItemSixColorPieChartLongKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSixColorPieChartLongKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_six_color_pie_chart_long_key, parent, false);
    // The parent is only used for layout params during inflation; attachment happens here and
    // needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSixColorPieChartLongKeyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was missing.
    missingId: {
      id = R.id.border;
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_legend;
      ImageView ivLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new RvItemSixColorPieChartLongKeyBinding((LinearLayout) rootView, border, ivLegend,
          tvKey, tvValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
