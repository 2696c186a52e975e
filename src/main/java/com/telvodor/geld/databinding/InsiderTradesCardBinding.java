/*
 * Declares the abstract data-binding class for the insider_trades_card layout, exposing its nine
 * views as final fields plus a bindable trade count. The static inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated sibling. A concrete subclass supplies the views to the constructor and
 * implements setNumTrades.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

/**
 * The view fields are final, so they are fixed once the constructor runs; only mNumTrades can
 * change afterwards, through the subclass's setNumTrades.
 */
public abstract class InsiderTradesCardBinding extends ViewDataBinding {
    /**
     * The variable holding the number of insider trades.
     */
    @Bindable
  protected int mNumTrades;
   @NonNull
   public final LinearLayout llChartPeriod;
   @NonNull
   public final LinearLayout llInsiderTrades;
   @NonNull
   public final LinearLayout llInsiderTradesNonEmpty;
   @NonNull
   public final LinearLayout llNoTrades;
   @NonNull
   public final CompoundSixColorPieChartView pc;
   @NonNull
   public final RecyclerView rv;
   @NonNull
   public final TextView tvChartPeriod;
   @NonNull
   public final TextView tvEmptyMessage;
   @NonNull
   public final TextView tvLastTradeDate;
  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listener
   * slots from it. The nine views are stored exactly as passed, so a subclass must order its
   * arguments to match these parameter names.
   */
  protected InsiderTradesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChartPeriod, LinearLayout llInsiderTrades,
      LinearLayout llInsiderTradesNonEmpty, LinearLayout llNoTrades,
      CompoundSixColorPieChartView pc, RecyclerView rv, TextView tvChartPeriod,
      TextView tvEmptyMessage, TextView tvLastTradeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChartPeriod = llChartPeriod;
    this.llInsiderTrades = llInsiderTrades;
    this.llInsiderTradesNonEmpty = llInsiderTradesNonEmpty;
    this.llNoTrades = llNoTrades;
    this.pc = pc;
    this.rv = rv;
    this.tvChartPeriod = tvChartPeriod;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLastTradeDate = tvLastTradeDate;
  }

  /**
   * Left abstract so the concrete binding decides whether a new count marks anything for
   * rebinding.
   */
  public abstract void setNumTrades(int numTrades);

  /**
   * Gets the number of insider trades.
   */
  public int getNumTrades() {
    return mNumTrades;
  }

  @NonNull
  public static InsiderTradesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never installed one get the same result as
    // passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsiderTradesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with a non-null root and false,
    // layout params come from root but the view is not added to it.
    return ViewDataBinding.<InsiderTradesCardBinding>inflateInternal(inflater, R.layout.insider_trades_card, root, attachToRoot, component);
  }

  @NonNull
  public static InsiderTradesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsiderTradesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned root view has no parent and no layout params
    // taken from a container.
    return ViewDataBinding.<InsiderTradesCardBinding>inflateInternal(inflater, R.layout.insider_trades_card, null, false, component);
  }

  public static InsiderTradesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsiderTradesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from insider_trades_card, because
    // ViewDataBinding.bind is keyed to that layout id.
    return (InsiderTradesCardBinding)bind(component, view, R.layout.insider_trades_card);
  }
}
