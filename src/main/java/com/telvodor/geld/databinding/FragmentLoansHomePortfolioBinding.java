/*
 * Exposes the views and bindable variables of the loans portfolio home layout: an empty-state
 * LinearLayout and a RecyclerView, plus an adapter and a database reference. Callers get an
 * instance through inflate or bind, which build the concrete subclass for this layout id. Values
 * are then pushed through the abstract setters, and the getters return whatever was last stored in
 * the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.ui.adapters.liabilities.LoansHomeAdapter;

public abstract class FragmentLoansHomePortfolioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAssetHome;

  @Bindable
  protected LoansHomeAdapter mAdapter;

  @Bindable
  protected GeldDatabase mDatabase;

  protected FragmentLoansHomePortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmpty, RecyclerView rvAssetHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvAssetHome = rvAssetHome;
  }

  public abstract void setAdapter(@Nullable LoansHomeAdapter adapter);

  @Nullable
  public LoansHomeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  @NonNull
  public static FragmentLoansHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoansHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<FragmentLoansHomePortfolioBinding>inflateInternal(inflater, R.layout.fragment_loans_home_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoansHomePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoansHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentLoansHomePortfolioBinding>inflateInternal(inflater, R.layout.fragment_loans_home_portfolio, null, false, component);
  }

  public static FragmentLoansHomePortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoansHomePortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout; the cast relies on the
    // binding found for this layout id being of this type.
    return (FragmentLoansHomePortfolioBinding)bind(component, view, R.layout.fragment_loans_home_portfolio);
  }
}
