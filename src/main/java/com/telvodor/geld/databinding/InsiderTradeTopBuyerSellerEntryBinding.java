/*
 * Declares the typed fields for a row made of a bottom-border layout and three text cells
 * (category, name, shares), along with the factory methods that create or attach the row through
 * the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the insider_trade_top_buyer_seller_entry layout id,
 * using the default component when the caller gives none. Because the class is abstract, the
 * library returns a concrete subclass that fills these fields through the protected constructor.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

@SuppressWarnings("unchecked")
public abstract class InsiderTradeTopBuyerSellerEntryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout borderBottom;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShares;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
   * given, with no null checks.
   */
  protected InsiderTradeTopBuyerSellerEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayout borderBottom, @NonNull TextView tvCategory,
      @NonNull TextView tvName, @NonNull TextView tvShares) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBottom = borderBottom;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvShares = tvShares;
  }

  @NonNull
  public static InsiderTradeTopBuyerSellerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to their deprecated counterparts, passing
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsiderTradeTopBuyerSellerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsiderTradeTopBuyerSellerEntryBinding>inflateInternal(inflater, R.layout.insider_trade_top_buyer_seller_entry, root, attachToRoot, component);
  }

  @NonNull
  public static InsiderTradeTopBuyerSellerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsiderTradeTopBuyerSellerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is not in any
    // hierarchy yet.
    return ViewDataBinding.<InsiderTradeTopBuyerSellerEntryBinding>inflateInternal(inflater, R.layout.insider_trade_top_buyer_seller_entry, null, false, component);
  }

  @NonNull
  public static InsiderTradeTopBuyerSellerEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsiderTradeTopBuyerSellerEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for an existing view, and the result
    // is cast to this type.
    return (InsiderTradeTopBuyerSellerEntryBinding)bind(component, view, R.layout.insider_trade_top_buyer_seller_entry);
  }
}
