/*
 * Holds typed references to the views of the fragment_analysis_portfolio layout: a
 * CoordinatorLayout root, four included cards each wrapped in its own AnalysisCardBinding, and two
 * LinearLayouts. Both inflate overloads end in bind. It looks up every required child by id and
 * binds each card through AnalysisCardBinding.bind. Only then does it call the private
 * constructor, so an instance never exists with a view missing. The first absent id stops the
 * lookup, and that id's resource name goes into a NullPointerException.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class FragmentAnalysisPortfolioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each card is kept as its own binding rather than as a raw View, so the card's inner views are
   * reached through that binding's fields.
   */
  @NonNull
  public final AnalysisCardBinding assetAllocationCard;

  @NonNull
  public final AnalysisCardBinding equityExposureCard;

  @NonNull
  public final AnalysisCardBinding equitySectorsExposureCard;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final AnalysisCardBinding marketCapExposureCard;

  private FragmentAnalysisPortfolioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AnalysisCardBinding assetAllocationCard,
      @NonNull AnalysisCardBinding equityExposureCard,
      @NonNull AnalysisCardBinding equitySectorsExposureCard, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llFragment, @NonNull AnalysisCardBinding marketCapExposureCard) {
    this.rootView = rootView;
    this.assetAllocationCard = assetAllocationCard;
    this.equityExposureCard = equityExposureCard;
    this.equitySectorsExposureCard = equitySectorsExposureCard;
    this.llEmpty = llEmpty;
    this.llFragment = llFragment;
    this.marketCapExposureCard = marketCapExposureCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout attributes that depend on a parent are
    // not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is always the
    // inflated view itself rather than the parent that LayoutInflater returns when attaching;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_analysis_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was absent; for example, if asset_allocation_card is found but equity_exposure_card is not,
    // the block exits at the second check and the exception names equity_exposure_card.
    missingId: {
      id = R.id.asset_allocation_card;
      View assetAllocationCard = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationCard == null) {
        break missingId;
      }
      AnalysisCardBinding binding_assetAllocationCard = AnalysisCardBinding.bind(assetAllocationCard);

      id = R.id.equity_exposure_card;
      View equityExposureCard = ViewBindings.findChildViewById(rootView, id);
      if (equityExposureCard == null) {
        break missingId;
      }
      AnalysisCardBinding binding_equityExposureCard = AnalysisCardBinding.bind(equityExposureCard);

      id = R.id.equity_sectors_exposure_card;
      View equitySectorsExposureCard = ViewBindings.findChildViewById(rootView, id);
      if (equitySectorsExposureCard == null) {
        break missingId;
      }
      AnalysisCardBinding binding_equitySectorsExposureCard = AnalysisCardBinding.bind(equitySectorsExposureCard);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.market_cap_exposure_card;
      View marketCapExposureCard = ViewBindings.findChildViewById(rootView, id);
      if (marketCapExposureCard == null) {
        break missingId;
      }
      AnalysisCardBinding binding_marketCapExposureCard = AnalysisCardBinding.bind(marketCapExposureCard);

      // The cast expects the layout's top view to be a CoordinatorLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentAnalysisPortfolioBinding((CoordinatorLayout) rootView,
          binding_assetAllocationCard, binding_equityExposureCard,
          binding_equitySectorsExposureCard, llEmpty, llFragment, binding_marketCapExposureCard);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
