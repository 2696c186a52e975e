/*
 * Wraps the analysis card layout, whose root must be a CardView, in typed references to seven
 * required child views. inflate always inflates with the given parent but never lets the inflater
 * attach, then adds the view itself when asked, and finishes in bind. bind looks up each child by
 * ID in a fixed order, and the first one missing stops it with a NullPointerException that names
 * that ID.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundDropDownButton;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

public final class AnalysisCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View border;

  @NonNull
  public final TextView description;

  @NonNull
  public final CompoundDropDownButton dropDown;

  @NonNull
  public final CompoundSixColorPieChartView pcExposure;

  @NonNull
  public final RecyclerView rvExposure;

  @NonNull
  public final TextView title;

  /**
   * This is a LinearLayout despite the tv prefix, so treat it as a container.
   */
  @NonNull
  public final LinearLayout tvViewAll;

  private AnalysisCardBinding(@NonNull CardView rootView, @NonNull View border,
      @NonNull TextView description, @NonNull CompoundDropDownButton dropDown,
      @NonNull CompoundSixColorPieChartView pcExposure, @NonNull RecyclerView rvExposure,
      @NonNull TextView title, @NonNull LinearLayout tvViewAll) {
    this.rootView = rootView;
    this.border = border;
    this.description = description;
    this.dropDown = dropDown;
    this.pcExposure = pcExposure;
    this.rvExposure = rvExposure;
    this.title = title;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still produces its layout params; if attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.analysis_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; only a complete set returns from inside it.
    missingId: {
      id = R.id.border;
      // Searches the descendants of rootView by ID and returns null when none match.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drop_down;
      CompoundDropDownButton dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.pc_exposure;
      CompoundSixColorPieChartView pcExposure = ViewBindings.findChildViewById(rootView, id);
      if (pcExposure == null) {
        break missingId;
      }

      id = R.id.rv_exposure;
      RecyclerView rvExposure = ViewBindings.findChildViewById(rootView, id);
      if (rvExposure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      LinearLayout tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new AnalysisCardBinding((CardView) rootView, border, description, dropDown, pcExposure,
          rvExposure, title, tvViewAll);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
