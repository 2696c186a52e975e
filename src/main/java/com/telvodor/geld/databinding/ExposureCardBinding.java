/*
 * Holds typed references to the thirteen required views of the exposure card layout under a
 * LinearLayout root, among them llCollapsed, llExpanded, llCombined and the rvBreakdown list.
 * Callers get an instance from inflate, which builds the view tree and hands it to bind, or from
 * bind on a tree they already have. bind checks the views in a fixed order and stops at the first
 * absent id, throwing a NullPointerException that names it. Otherwise every field is non-null.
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

public final class ExposureCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, as is separator, so callers see just the base View API for both.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final TextView exposure;

  @NonNull
  public final TextView exposureExpanded;

  @NonNull
  public final TextView indexExpsoure;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final LinearLayout llCollapsed;

  @NonNull
  public final LinearLayout llCombined;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final LinearLayout llIndexExposure;

  @NonNull
  public final TextView name;

  /**
   * bind only finds this list; no adapter is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvBreakdown;

  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ExposureCardBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
      @NonNull CardView assetCard, @NonNull TextView exposure, @NonNull TextView exposureExpanded,
      @NonNull TextView indexExpsoure, @NonNull TextView indexName,
      @NonNull LinearLayout llCollapsed, @NonNull LinearLayout llCombined,
      @NonNull LinearLayout llExpanded, @NonNull LinearLayout llIndexExposure,
      @NonNull TextView name, @NonNull RecyclerView rvBreakdown, @NonNull View separator) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.assetCard = assetCard;
    this.exposure = exposure;
    this.exposureExpanded = exposureExpanded;
    this.indexExpsoure = indexExpsoure;
    this.indexName = indexName;
    this.llCollapsed = llCollapsed;
    this.llCombined = llCombined;
    this.llExpanded = llExpanded;
    this.llIndexExposure = llIndexExposure;
    this.name = name;
    this.rvBreakdown = rvBreakdown;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExposureCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExposureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exposure_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExposureCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks run in this order, so when several views are absent the first one listed here is the
    // one reported.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found.
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.asset_card;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id fails here with ClassCastException.
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.exposure;
      TextView exposure = ViewBindings.findChildViewById(rootView, id);
      if (exposure == null) {
        break missingId;
      }

      id = R.id.exposure_expanded;
      TextView exposureExpanded = ViewBindings.findChildViewById(rootView, id);
      if (exposureExpanded == null) {
        break missingId;
      }

      id = R.id.index_expsoure;
      TextView indexExpsoure = ViewBindings.findChildViewById(rootView, id);
      if (indexExpsoure == null) {
        break missingId;
      }

      id = R.id.index_name;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.ll_collapsed;
      LinearLayout llCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsed == null) {
        break missingId;
      }

      id = R.id.ll_combined;
      LinearLayout llCombined = ViewBindings.findChildViewById(rootView, id);
      if (llCombined == null) {
        break missingId;
      }

      id = R.id.ll_expanded;
      LinearLayout llExpanded = ViewBindings.findChildViewById(rootView, id);
      if (llExpanded == null) {
        break missingId;
      }

      id = R.id.ll_index_exposure;
      LinearLayout llIndexExposure = ViewBindings.findChildViewById(rootView, id);
      if (llIndexExposure == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_breakdown;
      RecyclerView rvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvBreakdown == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ExposureCardBinding((LinearLayout) rootView, arrow, assetCard, exposure,
          exposureExpanded, indexExpsoure, indexName, llCollapsed, llCombined, llExpanded,
          llIndexExposure, name, rvBreakdown, separator);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
