/*
 * Binds the goal asset class allocation card layout to typed view fields through view binding.
 * bind checks each required child in a fixed order and throws on the first one missing. Otherwise
 * it keeps the root card under both rootView and topHoldingsCard. The inflate overloads only
 * create the view tree before calling bind.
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

public final class CvGoalAssetClassAllocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llCombined;

  @NonNull
  public final RecyclerView rvAllocation;

  @NonNull
  public final CardView topHoldingsCard;

  @NonNull
  public final TextView tvAllocation;

  @NonNull
  public final TextView tvTitle;

  private CvGoalAssetClassAllocationBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llCombined, @NonNull RecyclerView rvAllocation,
      @NonNull CardView topHoldingsCard, @NonNull TextView tvAllocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCombined = llCombined;
    this.rvAllocation = rvAllocation;
    this.topHoldingsCard = topHoldingsCard;
    this.tvAllocation = tvAllocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvGoalAssetClassAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvGoalAssetClassAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the card,
    // never the parent; inflating with attach true would hand back the parent instead.
    View root = inflater.inflate(R.layout.cv_goal_asset_class_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvGoalAssetClassAllocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      LinearLayout llCombined = ViewBindings.findChildViewById(rootView, id = R.id.ll_combined);
      if (llCombined == null) {
        break missingId;
      }

      RecyclerView rvAllocation = ViewBindings.findChildViewById(rootView, id = R.id.rv_allocation);
      if (rvAllocation == null) {
        break missingId;
      }

      // The root itself carries the top holdings card id, so it is cast rather than searched for;
      // the cast fails if the root is not a CardView.
      CardView topHoldingsCard = (CardView) rootView;

      TextView tvAllocation = ViewBindings.findChildViewById(rootView, id = R.id.tv_allocation);
      if (tvAllocation == null) {
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CvGoalAssetClassAllocationBinding((CardView) rootView, llCombined, rvAllocation,
          topHoldingsCard, tvAllocation, tvTitle);
    }
    // Turns the failed id into its full resource name, such as package:id/tv_title when tv_title
    // is absent, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
