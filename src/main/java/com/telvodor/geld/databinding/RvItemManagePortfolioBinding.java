/*
 * Abstract data binding for the portfolio list item, holding seven views from
 * R.layout.rv_item_manage_portfolio. It also holds six bindable variables: a GeldDatabase, a
 * Portfolio, a net-worth string, a position, a selection flag and a SwitchPortfolioBottomSheet.
 * Each variable has an abstract setter that a subclass implements and a getter that returns the
 * stored protected field unchanged. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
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

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet;

public abstract class RvItemManagePortfolioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccountsLinked;

  @NonNull
  public final LinearLayout llAccountsUnlinked;

  @NonNull
  public final MaterialCardView mcvPortfolio;

  /**
   * A nested list inside the item; this class only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvAccountsLinked;

  @NonNull
  public final TextView tvNetWorth;

  @NonNull
  public final TextView tvNumAccounts;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GeldDatabase mDatabase;

  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected String mNetWorthString;

  /**
   * A primitive int, so it reads 0 until setPosition is called and getPosition can never return
   * null.
   */
  @Bindable
  protected int mPosition;

  /**
   * A primitive boolean, so it reads false until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Typed as SwitchPortfolioBottomSheet and may be null; getBinding returns it unchanged.
   */
  @Bindable
  protected SwitchPortfolioBottomSheet mBinding;

  /**
   * Only the view fields are assigned here. The six variables keep their Java defaults (null, 0 or
   * false) until their setters run.
   */
  protected RvItemManagePortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAccountsLinked, LinearLayout llAccountsUnlinked, MaterialCardView mcvPortfolio,
      RecyclerView rvAccountsLinked, TextView tvNetWorth, TextView tvNumAccounts,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountsLinked = llAccountsLinked;
    this.llAccountsUnlinked = llAccountsUnlinked;
    this.mcvPortfolio = mcvPortfolio;
    this.rvAccountsLinked = rvAccountsLinked;
    this.tvNetWorth = tvNetWorth;
    this.tvNumAccounts = tvNumAccounts;
    this.tvTitle = tvTitle;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setNetWorthString(@Nullable String netWorthString);

  @Nullable
  public String getNetWorthString() {
    return mNetWorthString;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setBinding(@Nullable SwitchPortfolioBottomSheet Binding);

  @Nullable
  public SwitchPortfolioBottomSheet getBinding() {
    return mBinding;
  }

  /**
   * Uses the default component, and root and attachToRoot pass straight through to
   * inflateInternal.
   */
  @NonNull
  public static RvItemManagePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemManagePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemManagePortfolioBinding>inflateInternal(inflater, R.layout.rv_item_manage_portfolio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller or the list must supply
   * LayoutParams.
   */
  @NonNull
  public static RvItemManagePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemManagePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemManagePortfolioBinding>inflateInternal(inflater, R.layout.rv_item_manage_portfolio, null, false, component);
  }

  /**
   * The view must come from rv_item_manage_portfolio, because that layout id selects the binding
   * the library creates.
   */
  @NonNull
  public static RvItemManagePortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemManagePortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, which this cast narrows to the portfolio item
    // binding.
    return (RvItemManagePortfolioBinding)bind(component, view, R.layout.rv_item_manage_portfolio);
  }
}
