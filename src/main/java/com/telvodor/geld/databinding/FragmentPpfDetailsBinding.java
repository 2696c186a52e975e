/*
 * Declares the data-binding holder for the PPF details layout: an asset LinearLayout, two included
 * card bindings, and four bindable variables for a portfolio, a PPF record, a database and a
 * context. The setters are abstract; a concrete subclass fills them in, records the change and
 * schedules a rebind, while the getters return the stored field. The static inflate and bind
 * methods go through the data binding library with the default component, which supplies the
 * concrete subclass for fragment_ppf_details.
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
import com.telvodor.geld.db.entities.fixed_income.Ppf;

@SuppressWarnings("unused")
public abstract class FragmentPpfDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asset;

  @NonNull
  public final SipCardBinding layoutSips;

  @NonNull
  public final TransactionsCardBinding layoutTransactions;

  /**
   * Written only by the subclass setters, so a getter returns the last value set even before the
   * views have been rebound with it.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected Ppf mPpf;

  @Bindable
  protected GeldDatabase mDatabase;

  @Bindable
  protected Context mContext;

  /**
   * _localFieldCount tells the base class how many child objects the subclass observes for
   * changes.
   */
  protected FragmentPpfDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asset, SipCardBinding layoutSips, TransactionsCardBinding layoutTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asset = asset;
    this.layoutSips = layoutSips;
    this.layoutTransactions = layoutTransactions;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setPpf(@Nullable Ppf ppf);

  @Nullable
  public Ppf getPpf() {
    return mPpf;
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
  public static FragmentPpfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so the deprecated overload below does
    // the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPpfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates and attaches according to attachToRoot; the cast depends on it
    // returning the subclass registered for this layout.
    return (FragmentPpfDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ppf_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPpfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPpfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPpfDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ppf_details, null, false, component);
  }

  @NonNull
  public static FragmentPpfDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPpfDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, such as an existing root, rather than inflating a new one.
    return (FragmentPpfDetailsBinding)bind(component, view, R.layout.fragment_ppf_details);
  }
}
