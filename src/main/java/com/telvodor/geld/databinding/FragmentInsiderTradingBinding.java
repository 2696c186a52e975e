/*
 * Holds typed references to the insider-trading screen's views and to its two included card
 * bindings, plus four bindable counts. The setters for those counts are abstract, so a concrete
 * subclass decides how a new value reaches the views. Callers get an instance through the static
 * inflate or bind methods, which resolve the fragment_insider_trading layout through
 * ViewDataBinding and return this type. The getters only read the protected fields that the
 * subclass setters write.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class FragmentInsiderTradingBinding extends ViewDataBinding {
  /**
   * This is the binding of the included buy/sell card rather than a plain view; the subclass
   * drives its root visibility and its buyer and seller counts.
   */
  @NonNull
  public final InsiderTradesBuySellCardBinding cvBuySell;

  @NonNull
  public final InsiderTradesCardBinding cvInsiderTrades;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNonEmpty;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Read back by getNumTrades; the subclass setter writes it, marks it dirty and schedules a
   * rebind, so setting the field directly would skip the view update.
   */
  @Bindable
  protected int mNumTrades;

  @Bindable
  protected int mNumBuySell;

  @Bindable
  protected int mNumTopBuyers;

  @Bindable
  protected int mNumTopSellers;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks. The
   * remaining arguments are views and included bindings the subclass has already located, and they
   * are stored unchanged.
   */
  protected FragmentInsiderTradingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InsiderTradesBuySellCardBinding cvBuySell,
      InsiderTradesCardBinding cvInsiderTrades, LinearLayout llEmpty, LinearLayout llNonEmpty,
      LinearLayout llPeriod, NestedScrollView scrollView, TextView tvLastUpdated,
      TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBuySell = cvBuySell;
    this.cvInsiderTrades = cvInsiderTrades;
    this.llEmpty = llEmpty;
    this.llNonEmpty = llNonEmpty;
    this.llPeriod = llPeriod;
    this.scrollView = scrollView;
    this.tvLastUpdated = tvLastUpdated;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setNumTrades(int NumTrades);

  public int getNumTrades() {
    return mNumTrades;
  }

  public abstract void setNumBuySell(int NumBuySell);

  public int getNumBuySell() {
    return mNumBuySell;
  }

  public abstract void setNumTopBuyers(int NumTopBuyers);

  public int getNumTopBuyers() {
    return mNumTopBuyers;
  }

  public abstract void setNumTopSellers(int NumTopSellers);

  public int getNumTopSellers() {
    return mNumTopSellers;
  }

  /**
   * Supplies the default binding component so callers need not pass one; root and attachToRoot
   * keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentInsiderTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsiderTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsiderTradingBinding>inflateInternal(inflater, R.layout.fragment_insider_trading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentInsiderTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsiderTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsiderTradingBinding>inflateInternal(inflater, R.layout.fragment_insider_trading, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of fragment_insider_trading for the cast to this type to hold.
   */
  public static FragmentInsiderTradingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsiderTradingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInsiderTradingBinding)bind(component, view, R.layout.fragment_insider_trading);
  }
}
