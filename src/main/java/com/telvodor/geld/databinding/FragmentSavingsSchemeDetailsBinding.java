/*
 * Declares the binding type for the savings-scheme details layout: it exposes a LinearLayout and
 * two included-layout bindings, an SSY summary and a transactions card. It holds four bindable
 * values, an Ssy, a Portfolio, a GeldDatabase and a Context, each with a getter here and an
 * abstract setter that a subclass supplies. Each static inflate and bind method leads to
 * ViewDataBinding for R.layout.fragment_savings_scheme_details, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.content.Context;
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
import com.telvodor.geld.db.entities.fixed_income.Ssy;

public abstract class FragmentSavingsSchemeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asset;

  /**
   * Binding of an included layout; the subclass forwards values into it and runs its pending
   * bindings.
   */
  @NonNull
  public final SsySummaryBinding layoutSsySummary;

  @NonNull
  public final TransactionsCardBinding layoutTransactions;

  @Bindable
  protected Ssy mSsy;

  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected GeldDatabase mDatabase;

  @Bindable
  protected Context mContext;

  /**
   * Stores the view and included-binding references the subclass found during mapping.
   */
  protected FragmentSavingsSchemeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout asset, SsySummaryBinding layoutSsySummary,
      TransactionsCardBinding layoutTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asset = asset;
    this.layoutSsySummary = layoutSsySummary;
    this.layoutTransactions = layoutTransactions;
  }

  /**
   * Setters are abstract so the subclass decides which ones mark the binding dirty and request a
   * rebind.
   */
  public abstract void setSsy(@Nullable Ssy ssy);

  @Nullable
  public Ssy getSsy() {
    return mSsy;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentSavingsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binds with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSavingsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentSavingsSchemeDetailsBinding>inflateInternal(inflater, R.layout.fragment_savings_scheme_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavingsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSavingsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return ViewDataBinding.<FragmentSavingsSchemeDetailsBinding>inflateInternal(inflater, R.layout.fragment_savings_scheme_details, null, false, component);
  }

  public static FragmentSavingsSchemeDetailsBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  public static FragmentSavingsSchemeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout in its binding instead of inflating a new one.
    return (FragmentSavingsSchemeDetailsBinding)bind(component, view, R.layout.fragment_savings_scheme_details);
  }
}
