/*
 * Gives typed access to every view in the asset portfolio fragment layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order and wraps the included card layouts in their own binding classes.
 * It then either returns a binding with every field filled or throws an error naming the first id
 * it could not find. All fields are final and set once in the private constructor, so a binding
 * always reflects the views that existed when bind ran.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.TabStripV2;

/**
 * Instances come only from inflate or bind, because the constructor is private; a caller never
 * holds a binding with a null field.
 */
public final class FragmentAssetPortfolioV2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives callers the FrameLayout type instead of
   * a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View border;

  /**
   * Holds the binding of an included layout rather than a view; its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CvPerformanceV2Binding cvPerformance;

  @NonNull
  public final CardView cvTabs;

  /**
   * Included layout bound through DividendsCardBinding, so its views are reached through that
   * binding and not through this class.
   */
  @NonNull
  public final DividendsCardBinding layoutDividends;

  /**
   * Included layout bound through TransactionsCardBinding, reached the same way as
   * layoutDividends.
   */
  @NonNull
  public final TransactionsCardBinding layoutTransactions;

  @NonNull
  public final LinearLayout llDividends;

  @NonNull
  public final LinearLayout llDividendsEmpty;

  @NonNull
  public final LinearLayout llDividendsNonEmpty;

  @NonNull
  public final LinearLayout llSips;

  @NonNull
  public final LinearLayout llSipsEmpty;

  @NonNull
  public final LinearLayout llSipsNonEmpty;

  @NonNull
  public final LinearLayout llTransactions;

  @NonNull
  public final RecyclerView rvDividends;

  @NonNull
  public final RecyclerView rvSips;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabStripV2 tabStrip;

  /**
   * Bound with CvPerformanceBinding, while cvPerformance uses CvPerformanceV2Binding, so the two
   * cards expose different field sets.
   */
  @NonNull
  public final CvPerformanceBinding trailingReturns;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvTitleCurrentValue;

  @NonNull
  public final TextView tvTitleInvestment;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTitleUnits;

  @NonNull
  public final TextView tvTodayChange;

  @NonNull
  public final TextView tvTodayChangePercentage;

  @NonNull
  public final TextView tvTotalDividend;

  @NonNull
  public final TextView tvTotalReturns;

  @NonNull
  public final TextView tvUnits;

  /**
   * Arguments are positional and match the field order; bind must pass them in exactly this order,
   * because swapping two views of the same type would compile but wire the wrong views.
   */
  private FragmentAssetPortfolioV2Binding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull CvPerformanceV2Binding cvPerformance, @NonNull CardView cvTabs,
      @NonNull DividendsCardBinding layoutDividends,
      @NonNull TransactionsCardBinding layoutTransactions, @NonNull LinearLayout llDividends,
      @NonNull LinearLayout llDividendsEmpty, @NonNull LinearLayout llDividendsNonEmpty,
      @NonNull LinearLayout llSips, @NonNull LinearLayout llSipsEmpty,
      @NonNull LinearLayout llSipsNonEmpty, @NonNull LinearLayout llTransactions,
      @NonNull RecyclerView rvDividends, @NonNull RecyclerView rvSips,
      @NonNull RecyclerView rvTransactions, @NonNull NestedScrollView scrollView,
      @NonNull TabStripV2 tabStrip, @NonNull CvPerformanceBinding trailingReturns,
      @NonNull TextView tvChangePercentage, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvInvestment,
      @NonNull TextView tvTitleCurrentValue, @NonNull TextView tvTitleInvestment,
      @NonNull TextView tvTitleTotal, @NonNull TextView tvTitleUnits, @NonNull TextView tvTodayChange,
      @NonNull TextView tvTodayChangePercentage, @NonNull TextView tvTotalDividend,
      @NonNull TextView tvTotalReturns, @NonNull TextView tvUnits) {
    this.rootView = rootView;
    this.border = border;
    this.cvPerformance = cvPerformance;
    this.cvTabs = cvTabs;
    this.layoutDividends = layoutDividends;
    this.layoutTransactions = layoutTransactions;
    this.llDividends = llDividends;
    this.llDividendsEmpty = llDividendsEmpty;
    this.llDividendsNonEmpty = llDividendsNonEmpty;
    this.llSips = llSips;
    this.llSipsEmpty = llSipsEmpty;
    this.llSipsNonEmpty = llSipsNonEmpty;
    this.llTransactions = llTransactions;
    this.rvDividends = rvDividends;
    this.rvSips = rvSips;
    this.rvTransactions = rvTransactions;
    this.scrollView = scrollView;
    this.tabStrip = tabStrip;
    this.trailingReturns = trailingReturns;
    this.tvChangePercentage = tvChangePercentage;
    this.tvCurrentValue = tvCurrentValue;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvInvestment = tvInvestment;
    this.tvTitleCurrentValue = tvTitleCurrentValue;
    this.tvTitleInvestment = tvTitleInvestment;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleUnits = tvTitleUnits;
    this.tvTodayChange = tvTodayChange;
    this.tvTodayChangePercentage = tvTodayChangePercentage;
    this.tvTotalDividend = tvTotalDividend;
    this.tvTotalReturns = tvTotalReturns;
    this.tvUnits = tvUnits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to FrameLayout, which is allowed because
    // Java return types are covariant.
    return rootView;
  }

  @NonNull
  public static FragmentAssetPortfolioV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params from the XML are not applied by
    // a parent and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetPortfolioV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand below. When a parent is
    // given, the inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_asset_portfolio_v2, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the exception thrown from bind, after the view tree has
    // already been inflated and possibly attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAssetPortfolioV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error path reads.
    int id;
    // Each break jumps past the return to the throw at the end; reaching the return means every
    // lookup in the block succeeded.
    missingId: {
      id = R.id.border;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cv_performance;
      View cvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (cvPerformance == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found; if that binding's own bind throws for
      // one of its views, the remaining lookups here never run.
      CvPerformanceV2Binding binding_cvPerformance = CvPerformanceV2Binding.bind(cvPerformance);

      id = R.id.cv_tabs;
      // The result is cast to CardView through the generic return type. A view of another type
      // under this id throws ClassCastException instead of taking the missing-id path.
      CardView cvTabs = ViewBindings.findChildViewById(rootView, id);
      if (cvTabs == null) {
        break missingId;
      }

      id = R.id.layout_dividends;
      View layoutDividends = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividends == null) {
        break missingId;
      }
      DividendsCardBinding binding_layoutDividends = DividendsCardBinding.bind(layoutDividends);

      id = R.id.layout_transactions;
      View layoutTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactions == null) {
        break missingId;
      }
      TransactionsCardBinding binding_layoutTransactions = TransactionsCardBinding.bind(layoutTransactions);

      id = R.id.ll_dividends;
      LinearLayout llDividends = ViewBindings.findChildViewById(rootView, id);
      if (llDividends == null) {
        break missingId;
      }

      id = R.id.ll_dividends_empty;
      LinearLayout llDividendsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llDividendsEmpty == null) {
        break missingId;
      }

      id = R.id.ll_dividends_non_empty;
      LinearLayout llDividendsNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llDividendsNonEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sips;
      LinearLayout llSips = ViewBindings.findChildViewById(rootView, id);
      if (llSips == null) {
        break missingId;
      }

      id = R.id.ll_sips_empty;
      LinearLayout llSipsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSipsEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sips_non_empty;
      LinearLayout llSipsNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSipsNonEmpty == null) {
        break missingId;
      }

      id = R.id.ll_transactions;
      LinearLayout llTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llTransactions == null) {
        break missingId;
      }

      id = R.id.rv_dividends;
      RecyclerView rvDividends = ViewBindings.findChildViewById(rootView, id);
      if (rvDividends == null) {
        break missingId;
      }

      id = R.id.rv_sips;
      RecyclerView rvSips = ViewBindings.findChildViewById(rootView, id);
      if (rvSips == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_strip;
      // Same implicit cast as the other typed lookups, here to the app's TabStripV2 class.
      TabStripV2 tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.trailing_returns;
      View trailingReturns = ViewBindings.findChildViewById(rootView, id);
      if (trailingReturns == null) {
        break missingId;
      }
      // Wraps the trailing returns card at this point in the sequence, so a missing view inside it
      // fails before the text views below are looked up.
      CvPerformanceBinding binding_trailingReturns = CvPerformanceBinding.bind(trailingReturns);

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

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_investment;
      TextView tvInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tv_title_current_value;
      TextView tvTitleCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_title_investment;
      TextView tvTitleInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvestment == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_units;
      TextView tvTitleUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUnits == null) {
        break missingId;
      }

      id = R.id.tv_today_change;
      TextView tvTodayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayChange == null) {
        break missingId;
      }

      id = R.id.tv_today_change_percentage;
      TextView tvTodayChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayChangePercentage == null) {
        break missingId;
      }

      id = R.id.tv_total_dividend;
      TextView tvTotalDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDividend == null) {
        break missingId;
      }

      id = R.id.tv_total_returns;
      TextView tvTotalReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturns == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout throws ClassCastException if bind is handed a tree
      // with a different root type, even when every child id is present.
      return new FragmentAssetPortfolioV2Binding((FrameLayout) rootView, border, binding_cvPerformance,
          cvTabs, binding_layoutDividends, binding_layoutTransactions, llDividends, llDividendsEmpty,
          llDividendsNonEmpty, llSips, llSipsEmpty, llSipsNonEmpty, llTransactions, rvDividends,
          rvSips, rvTransactions, scrollView, tabStrip, binding_trailingReturns, tvChangePercentage,
          tvCurrentValue, tvEmptyMessage, tvInvestment, tvTitleCurrentValue, tvTitleInvestment,
          tvTitleTotal, tvTitleUnits, tvTodayChange, tvTodayChangePercentage, tvTotalDividend,
          tvTotalReturns, tvUnits);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.telvodor.geld:id/tv_units", so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding. For
    // example, if only tv_units were absent, every earlier lookup would pass and the message would
    // end with that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
