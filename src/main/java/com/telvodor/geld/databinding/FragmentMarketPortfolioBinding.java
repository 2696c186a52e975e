/*
 * Exposes the market portfolio layout: an included constituents card, an included no-holdings
 * layout, a scroll view and a bindable message string. The factories inflate or bind this layout
 * id and return the concrete binding as this type. setMessage is implemented by the subclass,
 * while getMessage returns the stored value.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class FragmentMarketPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final CvMarketWatchIndexConstituentsBinding cvPortfolioConstituents;

  @NonNull
  public final LayoutNoHoldingsBinding llNoHoldings;

  @NonNull
  public final NestedScrollView nsv;

  @Bindable
  protected String mMessage;

  protected FragmentMarketPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CvMarketWatchIndexConstituentsBinding cvPortfolioConstituents,
      LayoutNoHoldingsBinding llNoHoldings, NestedScrollView nsv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPortfolioConstituents = cvPortfolioConstituents;
    this.llNoHoldings = llNoHoldings;
    this.nsv = nsv;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentMarketPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentMarketPortfolioBinding>inflateInternal(inflater, R.layout.fragment_market_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentMarketPortfolioBinding>inflateInternal(inflater, R.layout.fragment_market_portfolio, null, false, component);
  }

  public static FragmentMarketPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMarketPortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (FragmentMarketPortfolioBinding)bind(component, view, R.layout.fragment_market_portfolio);
  }
}
