/*
 * Declares the abstract binding for the insider_trades_row_entry layout, holding one card view and
 * three text views. It has no bindable variables, so callers fill the views directly. Every
 * inflate and bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public abstract class InsiderTradesRowEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvLegend;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvShares;
  @NonNull
  public final TextView tvTrades;
  /**
   * Arguments are stored in the order given; a subclass must pass the card first and the three
   * text views as name, shares, trades.
   */
  protected InsiderTradesRowEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvLegend, TextView tvName, TextView tvShares, TextView tvTrades) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLegend = cvLegend;
    this.tvName = tvName;
    this.tvShares = tvShares;
    this.tvTrades = tvTrades;
  }

  @NonNull
  public static InsiderTradesRowEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsiderTradesRowEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: passing a container with false borrows its
    // layout params without adding the view.
    return ViewDataBinding.<InsiderTradesRowEntryBinding>inflateInternal(inflater, R.layout.insider_trades_row_entry, root, attachToRoot, component);
  }

  @NonNull
  public static InsiderTradesRowEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsiderTradesRowEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated row has no parent, so a list adapter must attach it itself.
    return ViewDataBinding.<InsiderTradesRowEntryBinding>inflateInternal(inflater, R.layout.insider_trades_row_entry, null, false, component);
  }

  public static InsiderTradesRowEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsiderTradesRowEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from insider_trades_row_entry.
    return (InsiderTradesRowEntryBinding)bind(component, view, R.layout.insider_trades_row_entry);
  }
}
