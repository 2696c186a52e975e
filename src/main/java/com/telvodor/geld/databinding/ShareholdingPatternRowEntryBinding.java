/*
 * Binds the shareholding pattern row layout: a legend image, category and percentage text, and a
 * bottom border container under a LinearLayout root. inflate builds the layout and hands its root
 * to bind, which finds the four views in order and throws naming the first absent one. The card
 * binding also calls bind directly on its included header row.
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

public final class ShareholdingPatternRowEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout borderBottom;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPercentage;

  private ShareholdingPatternRowEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderBottom, @NonNull ImageView ivLegend,
      @NonNull TextView tvCategory, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.ivLegend = ivLegend;
    this.tvCategory = tvCategory;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareholdingPatternRowEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareholdingPatternRowEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.shareholding_pattern_row_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareholdingPatternRowEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.border_bottom;
      LinearLayout borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.iv_legend;
      ImageView ivLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivLegend == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root type makes this cast throw ClassCastException.
      return new ShareholdingPatternRowEntryBinding((LinearLayout) rootView, borderBottom, ivLegend,
          tvCategory, tvPercentage);
    }
    // Reached only through a break, with id set to the lookup that failed; e.g. a row without
    // tv_category reports that name even though border_bottom and iv_legend were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
