/*
 * Binds the market analysis screen under a CoordinatorLayout root: a CardView, a LinearLayout and
 * three includes of the same layout, each wrapped in its own AnalysisMostLovedStocksBinding.
 * inflate builds the tree and hands it to bind. bind finds each view by id, binds each include
 * through AnalysisMostLovedStocksBinding.bind, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class FragmentAnalysisMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvIndices;

  /**
   * The three include fields share one binding type, so their inner fields have the same names;
   * only the id used in bind tells them apart.
   */
  @NonNull
  public final AnalysisMostLovedStocksBinding layoutMostBoughtStocks;

  @NonNull
  public final AnalysisMostLovedStocksBinding layoutMostDumpedStocks;

  @NonNull
  public final AnalysisMostLovedStocksBinding layoutMostLovedStocks;

  @NonNull
  public final LinearLayout llFragment;

  private FragmentAnalysisMarketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cvIndices,
      @NonNull AnalysisMostLovedStocksBinding layoutMostBoughtStocks,
      @NonNull AnalysisMostLovedStocksBinding layoutMostDumpedStocks,
      @NonNull AnalysisMostLovedStocksBinding layoutMostLovedStocks,
      @NonNull LinearLayout llFragment) {
    this.rootView = rootView;
    this.cvIndices = cvIndices;
    this.layoutMostBoughtStocks = layoutMostBoughtStocks;
    this.layoutMostDumpedStocks = layoutMostDumpedStocks;
    this.layoutMostLovedStocks = layoutMostLovedStocks;
    this.llFragment = llFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The inflater is told not to attach, and the add
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_analysis_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisMarketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cv_indices;
      CardView cvIndices = ViewBindings.findChildViewById(rootView, id);
      if (cvIndices == null) {
        break missingId;
      }

      // Each include is found as a plain View first and is bound only once it is known to be
      // present.
      id = R.id.layout_most_bought_stocks;
      View layoutMostBoughtStocks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMostBoughtStocks == null) {
        break missingId;
      }
      // The include's own views are resolved by its bind call. Nothing here catches what that call
      // throws, so a problem inside the include ends this bind too.
      AnalysisMostLovedStocksBinding binding_layoutMostBoughtStocks = AnalysisMostLovedStocksBinding.bind(layoutMostBoughtStocks);

      id = R.id.layout_most_dumped_stocks;
      View layoutMostDumpedStocks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMostDumpedStocks == null) {
        break missingId;
      }
      AnalysisMostLovedStocksBinding binding_layoutMostDumpedStocks = AnalysisMostLovedStocksBinding.bind(layoutMostDumpedStocks);

      id = R.id.layout_most_loved_stocks;
      View layoutMostLovedStocks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMostLovedStocks == null) {
        break missingId;
      }
      AnalysisMostLovedStocksBinding binding_layoutMostLovedStocks = AnalysisMostLovedStocksBinding.bind(layoutMostLovedStocks);

      // Checked last, so a missing ll_fragment is reported only when every earlier view and
      // include was found.
      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentAnalysisMarketBinding((CoordinatorLayout) rootView, cvIndices,
          binding_layoutMostBoughtStocks, binding_layoutMostDumpedStocks,
          binding_layoutMostLovedStocks, llFragment);
    }
    // getResourceName gives the missing id in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
