/*
 * Holds typed references to the nine id-bearing views of the dividends_home_card layout: a
 * collapsed section, an expanded section with a breakdown list, and the totals and name shown in
 * them. inflate goes through LayoutInflater and then bind. bind checks each child by id in a fixed
 * order and only then calls the private constructor. If any child is absent, bind throws and names
 * that id, so a returned binding always has every field set. The ids are app-wide resource
 * constants, so names such as arrow or ll_collapsed share constants with other layouts; each
 * lookup is limited to this binding's root.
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

public final class DividendsHomeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final LinearLayout llCollapsed;

  @NonNull
  public final LinearLayout llCombined;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final TextView name;

  /**
   * No adapter or layout manager is set here; callers must supply both before the breakdown list
   * can show rows.
   */
  @NonNull
  public final RecyclerView rvBreakdown;

  /**
   * There are separate total views for the collapsed section and the expanded section; each must
   * be updated on its own.
   */
  @NonNull
  public final TextView tvTotalDividend;

  @NonNull
  public final TextView tvTotalDividendExpanded;

  private DividendsHomeCardBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
      @NonNull CardView assetCard, @NonNull LinearLayout llCollapsed,
      @NonNull LinearLayout llCombined, @NonNull LinearLayout llExpanded, @NonNull TextView name,
      @NonNull RecyclerView rvBreakdown, @NonNull TextView tvTotalDividend,
      @NonNull TextView tvTotalDividendExpanded) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.assetCard = assetCard;
    this.llCollapsed = llCollapsed;
    this.llCombined = llCombined;
    this.llExpanded = llExpanded;
    this.name = name;
    this.rvBreakdown = rvBreakdown;
    this.tvTotalDividend = tvTotalDividend;
    this.tvTotalDividendExpanded = tvTotalDividendExpanded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividendsHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendsHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, not the parent.
    // The view is then added explicitly when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dividends_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendsHomeCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the throw, with
    // id holding the failed lookup.
    missingId: {
      id = R.id.arrow;
      // findChildViewById looks only among rootView's descendants and yields null when the id is
      // absent.
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.asset_card;
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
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

      id = R.id.tv_total_dividend;
      TextView tvTotalDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDividend == null) {
        break missingId;
      }

      id = R.id.tv_total_dividend_expanded;
      TextView tvTotalDividendExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDividendExpanded == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type fails with a
      // ClassCastException even when every child was found.
      return new DividendsHomeCardBinding((LinearLayout) rootView, arrow, assetCard, llCollapsed,
          llCombined, llExpanded, name, rvBreakdown, tvTotalDividend, tvTotalDividendExpanded);
    }
    // Example: if rv_breakdown is absent, arrow, asset_card, the three linear layouts and name are
    // found first, then the message reports rv_breakdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
