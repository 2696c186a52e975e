/*
 * View binding for an index constituent row in a linear layout. It finds seven required child
 * views once and keeps direct references to them. inflate always inflates the layout detached and
 * then attaches it by hand if asked, so bind always receives the row's own root view. bind looks
 * the views up one by one and stops at the first one that is absent. It then reports that view's
 * resource name in a NullPointerException rather than returning a partly filled binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class RvItemIndexConstituentLinearBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final ConstraintLayout llNamePrice;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSector;

  private RvItemIndexConstituentLinearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout border, @NonNull ConstraintLayout llNamePrice,
      @NonNull TextView tvChange, @NonNull TextView tvChangePercentage, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSector) {
    this.rootView = rootView;
    this.border = border;
    this.llNamePrice = llNamePrice;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSector = tvSector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIndexConstituentLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the row has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemIndexConstituentLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the row. Attaching by
    // hand keeps root pointing at the row that bind expects.
    View root = inflater.inflate(R.layout.rv_item_index_constituent_linear, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemIndexConstituentLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.border;
      // Searches the descendants of rootView, so a view outside this row is never picked up.
      LinearLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.ll_name_price;
      ConstraintLayout llNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (llNamePrice == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_percentage;
      TextView tvChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercentage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast requires the row root to be
      // a LinearLayout.
      return new RvItemIndexConstituentLinearBinding((LinearLayout) rootView, border, llNamePrice,
          tvChange, tvChangePercentage, tvName, tvPrice, tvSector);
    }
    // Turns the id saved by the last lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
