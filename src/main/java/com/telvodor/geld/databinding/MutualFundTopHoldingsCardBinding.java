/*
 * Declares the data-binding holder for the mutual_fund_top_holdings_card layout, with final fields
 * for the card, its collapsed and expanded sections, the header name and arrow, and the holdings
 * RecyclerView. The class is abstract. Its static factories go through ViewDataBinding's
 * inflateInternal and bind helpers, which build the binding for this layout id and return it cast
 * to this type. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class MutualFundTopHoldingsCardBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout llCollapsed;

  @NonNull
  public final LinearLayout llCombined;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvTopHoldings;

  @NonNull
  public final CardView topHoldingsCard;

  /**
   * Subclasses pass in views they have already resolved; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields the binding tracks.
   */
  protected MutualFundTopHoldingsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View arrow, LinearLayout llCollapsed, LinearLayout llCombined,
      LinearLayout llExpanded, TextView name, RecyclerView rvTopHoldings, CardView topHoldingsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.llCollapsed = llCollapsed;
    this.llCombined = llCombined;
    this.llExpanded = llExpanded;
    this.name = name;
    this.rvTopHoldings = rvTopHoldings;
    this.topHoldingsCard = topHoldingsCard;
  }

  @NonNull
  public static MutualFundTopHoldingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the one the caller did not supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mutual_fund_top_holdings_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MutualFundTopHoldingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the binding built for this layout id to extend this class; any other
    // binding type throws a ClassCastException.
    return (MutualFundTopHoldingsCardBinding)inflateInternal(inflater, R.layout.mutual_fund_top_holdings_card, root, attachToRoot, component);
  }

  @NonNull
  public static MutualFundTopHoldingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached, parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mutual_fund_top_holdings_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MutualFundTopHoldingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the card is neither attached nor given container layout
    // params.
    return (MutualFundTopHoldingsCardBinding)inflateInternal(inflater, R.layout.mutual_fund_top_holdings_card, null, false, component);
  }

  @NonNull
  public static MutualFundTopHoldingsCardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MutualFundTopHoldingsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view.
    return (MutualFundTopHoldingsCardBinding)bind(component, view, R.layout.mutual_fund_top_holdings_card);
  }
}
