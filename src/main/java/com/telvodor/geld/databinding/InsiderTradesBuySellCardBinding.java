/*
 * Declares a card that shows a buy/sell list and optional top-buyer and top-seller sections. It
 * holds three RecyclerViews, several text views and two included entry bindings. The card's inputs
 * are two bindable counts, numTopBuyers and numTopSellers. Their setters are abstract, so the
 * implementation decides how the views react, while the getters read the protected fields
 * directly. Instances are created through inflate or bind, which pass the
 * insider_trades_buy_sell_card layout to the data binding library.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

@SuppressWarnings("unchecked")
public abstract class InsiderTradesBuySellCardBinding extends ViewDataBinding {
  /**
   * Holds the last count given to setNumTopBuyers. The implementation stores it here before
   * requesting a rebind.
   */
  @Bindable
  protected int mNumTopBuyers;

  @Bindable
  protected int mNumTopSellers;

  /**
   * Included layouts are typed as their own binding class rather than as views, so callers reach
   * the entry's cells through this field and its root through getRoot.
   */
  @NonNull
  public final InsiderTradeTopBuyerSellerEntryBinding llTopBuyerTitle;

  @NonNull
  public final InsiderTradeTopBuyerSellerEntryBinding llTopSellerTitle;

  @NonNull
  public final RecyclerView rvBuySell;

  @NonNull
  public final RecyclerView rvTopBuyers;

  @NonNull
  public final RecyclerView rvTopSellers;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTopBuyers;

  @NonNull
  public final TextView tvTopSellers;

  protected InsiderTradesBuySellCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull InsiderTradeTopBuyerSellerEntryBinding llTopBuyerTitle,
      @NonNull InsiderTradeTopBuyerSellerEntryBinding llTopSellerTitle,
      @NonNull RecyclerView rvBuySell, @NonNull RecyclerView rvTopBuyers,
      @NonNull RecyclerView rvTopSellers, @NonNull TextView title, @NonNull TextView tvTopBuyers,
      @NonNull TextView tvTopSellers) {
    // The included bindings arrive already built and are stored as given. The local field count is
    // passed on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopBuyerTitle = llTopBuyerTitle;
    this.llTopSellerTitle = llTopSellerTitle;
    this.rvBuySell = rvBuySell;
    this.rvTopBuyers = rvTopBuyers;
    this.rvTopSellers = rvTopSellers;
    this.title = title;
    this.tvTopBuyers = tvTopBuyers;
    this.tvTopSellers = tvTopSellers;
  }

  /**
   * Implementations must write mNumTopBuyers, because getNumTopBuyers reads only that field.
   */
  public abstract void setNumTopBuyers(int numTopBuyers);

  public int getNumTopBuyers() {
    return mNumTopBuyers;
  }

  /**
   * Likewise, setNumTopSellers must write mNumTopSellers for getNumTopSellers to return the new
   * count.
   */
  public abstract void setNumTopSellers(int numTopSellers);

  public int getNumTopSellers() {
    return mNumTopSellers;
  }

  @NonNull
  public static InsiderTradesBuySellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsiderTradesBuySellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsiderTradesBuySellCardBinding>inflateInternal(inflater, R.layout.insider_trades_buy_sell_card, root, attachToRoot, component);
  }

  @NonNull
  public static InsiderTradesBuySellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsiderTradesBuySellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<InsiderTradesBuySellCardBinding>inflateInternal(inflater, R.layout.insider_trades_buy_sell_card, null, false, component);
  }

  @NonNull
  public static InsiderTradesBuySellCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsiderTradesBuySellCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates for the view, and the result is cast
    // to this type.
    return (InsiderTradesBuySellCardBinding)bind(component, view, R.layout.insider_trades_buy_sell_card);
  }
}
