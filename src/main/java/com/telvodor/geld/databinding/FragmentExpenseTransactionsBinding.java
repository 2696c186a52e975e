/*
 * Defines the abstract base for the fragment_expense_transactions binding, which exposes a single
 * RecyclerView. Every factory method ends in ViewDataBinding's inflateInternal or bind, always
 * with this layout's resource id, and the concrete subclass is resolved from that id. The
 * overloads without a component fill in the default DataBindingComponent.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

/**
 * Data-binding base for fragment_expense_transactions: the list of expense transactions.
 */
public abstract class FragmentExpenseTransactionsBinding extends ViewDataBinding {
  /**
   * The list view in the layout that has the id rv.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Called by the concrete subclass with the view it found for rv.
   */
  protected FragmentExpenseTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the DataBindingComponent set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent the inflated layout is added to; the return
    // value is still the binding.
    return ViewDataBinding.<FragmentExpenseTransactionsBinding>inflateInternal(inflater, R.layout.fragment_expense_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created detached and the layout params from
    // the parent are not applied.
    return ViewDataBinding.<FragmentExpenseTransactionsBinding>inflateInternal(inflater, R.layout.fragment_expense_transactions, null, false, component);
  }

  public static FragmentExpenseTransactionsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpenseTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_expense_transactions; a view from
    // another layout fails to bind.
    return (FragmentExpenseTransactionsBinding)bind(component, view, R.layout.fragment_expense_transactions);
  }
}
