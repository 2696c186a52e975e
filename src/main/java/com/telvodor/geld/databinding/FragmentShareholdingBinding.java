/*
 * Holds direct references to the views of the shareholding fragment layout: a border view, a
 * NestedScrollView and three cards, each wrapped in its own nested binding. inflate builds the
 * view tree and hands it to bind, which looks up each child by id and throws as soon as one is
 * absent, so a returned instance has every field non-null.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * Has no variables and no rebind cycle; it only caches views that are found once.
 */
public final class FragmentShareholdingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final StockMutualFundHoldingsCardBinding cvMutualFundsShareholding;

  @NonNull
  public final ShareholdingPatternCardBinding cvShareholdingPattern;

  @NonNull
  public final InsiderTradesCardBinding llInsiderTrades;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentShareholdingBinding(@NonNull FrameLayout rootView, @NonNull View border,
      @NonNull StockMutualFundHoldingsCardBinding cvMutualFundsShareholding,
      @NonNull ShareholdingPatternCardBinding cvShareholdingPattern,
      @NonNull InsiderTradesCardBinding llInsiderTrades, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.border = border;
    this.cvMutualFundsShareholding = cvMutualFundsShareholding;
    this.cvShareholdingPattern = cvShareholdingPattern;
    this.llInsiderTrades = llInsiderTrades;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareholdingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareholdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // root by hand when asked, which leaves bind as the single place that resolves children.
    View root = inflater.inflate(R.layout.fragment_shareholding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareholdingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cv_mutual_funds_shareholding;
      View cvMutualFundsShareholding = ViewBindings.findChildViewById(rootView, id);
      if (cvMutualFundsShareholding == null) {
        break missingId;
      }
      // Each card view goes to its own binding class's bind, so the card's inner views are
      // resolved here, before the next id is looked up.
      StockMutualFundHoldingsCardBinding binding_cvMutualFundsShareholding = StockMutualFundHoldingsCardBinding.bind(cvMutualFundsShareholding);

      id = R.id.cv_shareholding_pattern;
      View cvShareholdingPattern = ViewBindings.findChildViewById(rootView, id);
      if (cvShareholdingPattern == null) {
        break missingId;
      }
      ShareholdingPatternCardBinding binding_cvShareholdingPattern = ShareholdingPatternCardBinding.bind(cvShareholdingPattern);

      id = R.id.ll_insider_trades;
      View llInsiderTrades = ViewBindings.findChildViewById(rootView, id);
      if (llInsiderTrades == null) {
        break missingId;
      }
      InsiderTradesCardBinding binding_llInsiderTrades = InsiderTradesCardBinding.bind(llInsiderTrades);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentShareholdingBinding((FrameLayout) rootView, border,
          binding_cvMutualFundsShareholding, binding_cvShareholdingPattern, binding_llInsiderTrades,
          scrollView);
    }
    // Reached only through a break; the message names the first absent view, for example the
    // scroll_view resource when every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
