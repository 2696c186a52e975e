/*
 * Provides typed access to the views of the fragment_asset_portfolio layout, whose root is a
 * LinearLayout. `bind` looks up each required child by id and stops at the first one missing, then
 * throws an error naming that id. The dividends, SIPs, transactions and trailing-returns sections
 * are included layouts, so each is wrapped in its own nested binding. `inflate` inflates the
 * layout first and then passes its root to `bind`, so both entry points check the views in the
 * same way.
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

/**
 * View binding for fragment_asset_portfolio: the holding summary, trailing returns, dividends, SIPs and
 * transactions of one asset.
 */
public final class FragmentAssetPortfolioBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPortfolioSummary;

  /**
   * The four nested bindings below come from the included layouts, so their own views are reached
   * through them rather than through this class.
   */
  @NonNull
  public final DividendsCardBinding layoutDividends;

  @NonNull
  public final SipCardBinding layoutSips;

  @NonNull
  public final TransactionsCardBinding layoutTransactions;

  @NonNull
  public final CvPerformanceBinding trailingReturns;

  @NonNull
  public final TextView tvAverageCost;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvOneDayChange;

  @NonNull
  public final TextView tvOneDayChangePercentage;

  @NonNull
  public final TextView tvUnits;

  /**
   * Reachable only through bind, which passes each view only after finding it, so every field is
   * non-null once an instance exists.
   */
  private FragmentAssetPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPortfolioSummary, @NonNull DividendsCardBinding layoutDividends,
      @NonNull SipCardBinding layoutSips, @NonNull TransactionsCardBinding layoutTransactions,
      @NonNull CvPerformanceBinding trailingReturns, @NonNull TextView tvAverageCost,
      @NonNull TextView tvChange, @NonNull TextView tvChangePercentage,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvInvestment,
      @NonNull TextView tvOneDayChange, @NonNull TextView tvOneDayChangePercentage,
      @NonNull TextView tvUnits) {
    this.rootView = rootView;
    this.cvPortfolioSummary = cvPortfolioSummary;
    this.layoutDividends = layoutDividends;
    this.layoutSips = layoutSips;
    this.layoutTransactions = layoutTransactions;
    this.trailingReturns = trailingReturns;
    this.tvAverageCost = tvAverageCost;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvCurrentValue = tvCurrentValue;
    this.tvInvestment = tvInvestment;
    this.tvOneDayChange = tvOneDayChange;
    this.tvOneDayChangePercentage = tvOneDayChangePercentage;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAssetPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards, so the root returned is always
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_asset_portfolio, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetPortfolioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block runs the lookups in a fixed order; any miss jumps past the return with id
    // still holding the id that failed.
    missingId: {
      id = R.id.cv_portfolio_summary;
      CardView cvPortfolioSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvPortfolioSummary == null) {
        break missingId;
      }

      id = R.id.layout_dividends;
      View layoutDividends = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividends == null) {
        break missingId;
      }
      // A nested bind runs its own lookups on the included root and can throw for a view missing
      // inside the included layout.
      DividendsCardBinding binding_layoutDividends = DividendsCardBinding.bind(layoutDividends);

      id = R.id.layout_sips;
      View layoutSips = ViewBindings.findChildViewById(rootView, id);
      if (layoutSips == null) {
        break missingId;
      }
      SipCardBinding binding_layoutSips = SipCardBinding.bind(layoutSips);

      id = R.id.layout_transactions;
      View layoutTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactions == null) {
        break missingId;
      }
      TransactionsCardBinding binding_layoutTransactions = TransactionsCardBinding.bind(layoutTransactions);

      id = R.id.trailing_returns;
      View trailingReturns = ViewBindings.findChildViewById(rootView, id);
      if (trailingReturns == null) {
        break missingId;
      }
      CvPerformanceBinding binding_trailingReturns = CvPerformanceBinding.bind(trailingReturns);

      id = R.id.tv_average_cost;
      TextView tvAverageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCost == null) {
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

      id = R.id.tv_current_value;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_one_day_change;
      TextView tvOneDayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayChange == null) {
        break missingId;
      }

      id = R.id.tv_one_day_change_percentage;
      TextView tvOneDayChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayChangePercentage == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentAssetPortfolioBinding((LinearLayout) rootView, cvPortfolioSummary,
          binding_layoutDividends, binding_layoutSips, binding_layoutTransactions,
          binding_trailingReturns, tvAverageCost, tvChange, tvChangePercentage, tvCurrentValue,
          tvInvestment, tvOneDayChange, tvOneDayChangePercentage, tvUnits);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.telvodor.geld:id/tv_units when the last lookup fails, which is more readable than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
