/*
 * Binds the mutual_fund_overlap_card layout, whose root is a CardView, to typed fields for two
 * LinearLayout bars, a name label and two overlap labels. inflate builds the tree detached,
 * attaches it when asked, and passes it to bind. bind looks up the five children by id in a fixed
 * order. It either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class MutualFundOverlapCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBarA;

  @NonNull
  public final LinearLayout llBarB;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverlapA;

  @NonNull
  public final TextView tvOverlapB;

  private MutualFundOverlapCardBinding(@NonNull CardView rootView, @NonNull LinearLayout llBarA,
      @NonNull LinearLayout llBarB, @NonNull TextView tvName, @NonNull TextView tvOverlapA,
      @NonNull TextView tvOverlapB) {
    this.rootView = rootView;
    this.llBarA = llBarA;
    this.llBarB = llBarB;
    this.tvName = tvName;
    this.tvOverlapA = tvOverlapA;
    this.tvOverlapB = tvOverlapB;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualFundOverlapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualFundOverlapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards gives the same view either
    // way; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.mutual_fund_overlap_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualFundOverlapCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup sets id first, so a break always carries the id of the view that was missing.
    // For example, a layout without tv_overlap_a reports that id, and tv_overlap_b is never
    // searched.
    missingId: {
      id = R.id.ll_bar_a;
      LinearLayout llBarA = ViewBindings.findChildViewById(rootView, id);
      if (llBarA == null) {
        break missingId;
      }

      id = R.id.ll_bar_b;
      LinearLayout llBarB = ViewBindings.findChildViewById(rootView, id);
      if (llBarB == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overlap_a;
      TextView tvOverlapA = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlapA == null) {
        break missingId;
      }

      id = R.id.tv_overlap_b;
      TextView tvOverlapB = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlapB == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires the layout's top view to be a
      // CardView; any other type throws a ClassCastException here.
      return new MutualFundOverlapCardBinding((CardView) rootView, llBarA, llBarB, tvName,
          tvOverlapA, tvOverlapB);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
