/*
 * Declares the data-binding holder for the fragment_deposit_details layout. It exposes the asset
 * container and the nested transactions card binding as final fields. It also holds three bindable
 * variables, portfolio, deposit and database, which a subclass stores through its setters; the
 * getters here only read them. Every static inflate and bind method routes into ViewDataBinding
 * with a binding component, the default one unless the caller supplies its own.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.deposits.Deposits;

public abstract class FragmentDepositDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asset;

  @NonNull
  public final TransactionsCardBinding layoutTransactions;

  /**
   * Protected so subclass setters can write it; it stays null until a portfolio is set.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected Deposits mDeposit;

  @Bindable
  protected GeldDatabase mDatabase;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks.
   */
  protected FragmentDepositDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asset, TransactionsCardBinding layoutTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asset = asset;
    this.layoutTransactions = layoutTransactions;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  /**
   * Abstract: the subclass decides how a new deposit reaches the views.
   */
  public abstract void setDeposit(@Nullable Deposits deposit);

  @Nullable
  public Deposits getDeposit() {
    return mDeposit;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  @NonNull
  public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, the usual entry point from a fragment.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding typed to this class.
    return ViewDataBinding.<FragmentDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_deposit_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositDetailsBinding>inflateInternal(inflater, R.layout.fragment_deposit_details, null, false, component);
  }

  @NonNull
  public static FragmentDepositDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout ID; the cast assumes that ID maps to this
    // class.
    return (FragmentDepositDetailsBinding)bind(component, view, R.layout.fragment_deposit_details);
  }
}
