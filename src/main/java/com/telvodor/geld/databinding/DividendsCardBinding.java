/*
 * Holds typed references to the views with ids in the dividends_card layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both inflate paths end in bind, which looks up
 * each required child by id in a fixed order and hands them to the private constructor. An
 * instance is built only when all fourteen children are found and the root is a LinearLayout;
 * otherwise bind throws first. The fields are final, so a binding stays tied to the view tree it
 * was built from.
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

public final class DividendsCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout llCollapsed;

  @NonNull
  public final LinearLayout llCombined;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final LinearLayout llPastDividends;

  @NonNull
  public final LinearLayout llUpcomingDividends;

  /**
   * Only found here: no adapter or layout manager is attached, so callers must set them before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView rvPastDividends;

  @NonNull
  public final RecyclerView rvUpcomingDividends;

  @NonNull
  public final CardView topHoldingsCard;

  @NonNull
  public final TextView tvDividendsCount;

  @NonNull
  public final TextView tvOldFvTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPastDividend;

  @NonNull
  public final TextView tvTotalPastDividendTitle;

  private DividendsCardBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
      @NonNull LinearLayout llCollapsed, @NonNull LinearLayout llCombined,
      @NonNull LinearLayout llExpanded, @NonNull LinearLayout llPastDividends,
      @NonNull LinearLayout llUpcomingDividends, @NonNull RecyclerView rvPastDividends,
      @NonNull RecyclerView rvUpcomingDividends, @NonNull CardView topHoldingsCard,
      @NonNull TextView tvDividendsCount, @NonNull TextView tvOldFvTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPastDividend, @NonNull TextView tvTotalPastDividendTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.llCollapsed = llCollapsed;
    this.llCombined = llCombined;
    this.llExpanded = llExpanded;
    this.llPastDividends = llPastDividends;
    this.llUpcomingDividends = llUpcomingDividends;
    this.rvPastDividends = rvPastDividends;
    this.rvUpcomingDividends = rvUpcomingDividends;
    this.topHoldingsCard = topHoldingsCard;
    this.tvDividendsCount = tvDividendsCount;
    this.tvOldFvTitle = tvOldFvTitle;
    this.tvTitle = tvTitle;
    this.tvTotalPastDividend = tvTotalPastDividend;
    this.tvTotalPastDividendTitle = tvTotalPastDividendTitle;
  }

  /**
   * Returns the same view that was passed to bind. When inflate ran with attachToParent false, the
   * caller must add this view to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes are not resolved against any container and
   * the view starts detached.
   */
  @NonNull
  public static DividendsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent rather than the layout root, and bind would search the wrong tree.
    // The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dividends_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendsCardBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the constructor
    // never sees a null view.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the descendants of rootView for the id and yields null when no
      // such view exists.
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.ll_past_dividends;
      LinearLayout llPastDividends = ViewBindings.findChildViewById(rootView, id);
      if (llPastDividends == null) {
        break missingId;
      }

      id = R.id.ll_upcoming_dividends;
      LinearLayout llUpcomingDividends = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingDividends == null) {
        break missingId;
      }

      id = R.id.rv_past_dividends;
      RecyclerView rvPastDividends = ViewBindings.findChildViewById(rootView, id);
      if (rvPastDividends == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_dividends;
      RecyclerView rvUpcomingDividends = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingDividends == null) {
        break missingId;
      }

      id = R.id.top_holdings_card;
      CardView topHoldingsCard = ViewBindings.findChildViewById(rootView, id);
      if (topHoldingsCard == null) {
        break missingId;
      }

      id = R.id.tv_dividends_count;
      TextView tvDividendsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDividendsCount == null) {
        break missingId;
      }

      id = R.id.tv_old_fv_title;
      TextView tvOldFvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldFvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_past_dividend;
      TextView tvTotalPastDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPastDividend == null) {
        break missingId;
      }

      id = R.id.tv_total_past_dividend_title;
      TextView tvTotalPastDividendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPastDividendTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of dividends_card. Any other view
      // type fails here with a ClassCastException, even if every id matched.
      return new DividendsCardBinding((LinearLayout) rootView, arrow, llCollapsed, llCombined,
          llExpanded, llPastDividends, llUpcomingDividends, rvPastDividends, rvUpcomingDividends,
          topHoldingsCard, tvDividendsCount, tvOldFvTitle, tvTitle, tvTotalPastDividend,
          tvTotalPastDividendTitle);
    }
    // Example: if tv_title is absent, the first eleven lookups succeed, id is left as
    // R.id.tv_title, and the message names that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull contract that bind declares.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
