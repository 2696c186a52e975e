/*
 * Declares the data-binding contract for the activity_cash_account layout: six view fields, three
 * bindable variables, and static factories. The getters for the variables live here, while a
 * subclass implements their setters. Every factory ends in ViewDataBinding.inflateInternal or the
 * inherited bind. The overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;

public abstract class ActivityCashAccountBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nested binding for the included cv_balance_history layout, in the same way header holds
   * asset_top_header.
   */
  @NonNull
  public final CvBalanceHistoryBinding cvBalanceHistory;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Written only by the subclass setters; each getter returns the last value set, or null before
   * any.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected CashAccounts mAccount;

  @Bindable
  protected GeldDatabase mDatabase;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding, and the Impl
   * passes 1. The view arguments arrive already cast from the binding slot array.
   */
  protected ActivityCashAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton button, CvBalanceHistoryBinding cvBalanceHistory,
      AssetTopHeaderBinding header, ImageView ivIcon, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBalanceHistory = cvBalanceHistory;
    this.ivIcon = ivIcon;
    this.button = button;
    this.header = header;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by ActivityCashAccountBindingImpl, which stores the value in mPortfolio without
   * scheduling a rebind.
   */
  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setAccount(@Nullable CashAccounts account);

  @Nullable
  public CashAccounts getAccount() {
    return mAccount;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  @NonNull
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cash_account and creates the binding for it; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCashAccountBinding>inflateInternal(inflater, R.layout.activity_cash_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: no parent and no attach.
    return ViewDataBinding.<ActivityCashAccountBinding>inflateInternal(inflater, R.layout.activity_cash_account, null, false, component);
  }

  public static ActivityCashAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_cash_account, since the layout id
    // selects which binding class is created.
    return (ActivityCashAccountBinding)bind(component, view, R.layout.activity_cash_account);
  }
}
