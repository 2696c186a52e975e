/*
 * Exposes the views of the transactions_card layout as typed final fields, with static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding and passes R.layout.transactions_card, which
 * lets the library pick the concrete subclass for that layout. The short overloads only add the
 * default binding component. The constructor is protected and receives each view already found, so
 * callers get instances only through these factories and then read fields such as the recycler and
 * the collapsed and expanded containers.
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

public abstract class TransactionsCardBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout llCollapsed;

  @NonNull
  public final LinearLayout llCombined;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final CardView topHoldingsCard;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTransactionCount;

  @NonNull
  public final TextView tvTransactionsTitle;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUnitsTitle;

  protected TransactionsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, LinearLayout llCollapsed, LinearLayout llCombined, LinearLayout llExpanded,
      LinearLayout llTitle, RecyclerView rvTransactions, CardView topHoldingsCard,
      TextView tvDateTitle, TextView tvPriceTitle, TextView tvTransactionCount,
      TextView tvTransactionsTitle, TextView tvTypeTitle, TextView tvUnitsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.llCollapsed = llCollapsed;
    this.llCombined = llCombined;
    this.llExpanded = llExpanded;
    this.llTitle = llTitle;
    this.rvTransactions = rvTransactions;
    this.topHoldingsCard = topHoldingsCard;
    this.tvDateTitle = tvDateTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTransactionCount = tvTransactionCount;
    this.tvTransactionsTitle = tvTransactionsTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUnitsTitle = tvUnitsTitle;
  }

  @NonNull
  public static TransactionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<TransactionsCardBinding>inflateInternal(inflater, R.layout.transactions_card, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy, and the root's layout attributes have no parent to resolve against.
    return ViewDataBinding.<TransactionsCardBinding>inflateInternal(inflater, R.layout.transactions_card, null, false, component);
  }

  @NonNull
  public static TransactionsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for transactions_card,
    // so the view passed in must be the root of that layout.
    return (TransactionsCardBinding)bind(component, view, R.layout.transactions_card);
  }
}
