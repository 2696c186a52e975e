/*
 * Binds a row made of a bordered LinearLayout, an ImageView, and key and value TextViews, inflated
 * from rv_item_six_color_pie_chart. Inflating always produces a detached root, which bind then
 * resolves child by child. The instance is built only when all four children exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class RvItemSixColorPieChartBinding implements ViewBinding {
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

  private RvItemSixColorPieChartBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static RvItemSixColorPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, which leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSixColorPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_item_six_color_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSixColorPieChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // The lookups run in field order, and a miss breaks out with id set to that view. So if both
    // border and tv_key are absent, only border is reported.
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

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new RvItemSixColorPieChartBinding((LinearLayout) rootView, border, ivLegend, tvKey,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
