/*
 * Declares the data-binding contract for the account settings screen. It has eight view fields
 * resolved from the layout plus six bindable variables: the active Portfolio, a toggle selection
 * string and four card dimensions. The setters are abstract and implemented elsewhere, while the
 * getters return whatever the fields last held. The static inflate and bind methods all route
 * through ViewDataBinding with the activity_settings_accounts layout. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public abstract class ActivitySettingsAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llManagePortfolio;

  @NonNull
  public final LinearLayout llSettingsAsset;

  @NonNull
  public final LinearLayout llThirdParty;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Null until its setter stores a portfolio.
   */
  @Bindable
  protected Portfolio mActivePortfolio;

  /**
   * The float variables stay at 0f until their setters run, so an expression reading them before
   * the first set sees zero.
   */
  @Bindable
  protected float mPortfolioCardCornerRadius;

  @Bindable
  protected float mPortfolioCardPadding;

  @Bindable
  protected float mPortfolioCardsHeight;

  @Bindable
  protected float mPortfolioCardsWidth;

  @Bindable
  protected String mToggleViewSelection;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes the observed fields that the
   * subclass can register.
   */
  protected ActivitySettingsAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout activity, @NonNull LayoutHeaderV2Binding header,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llCurrency,
      @NonNull LinearLayout llManagePortfolio, @NonNull LinearLayout llSettingsAsset,
      @NonNull LinearLayout llThirdParty, @NonNull ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.header = header;
    this.llActivity = llActivity;
    this.llCurrency = llCurrency;
    this.llManagePortfolio = llManagePortfolio;
    this.llSettingsAsset = llSettingsAsset;
    this.llThirdParty = llThirdParty;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by a subclass. The getter below only reads mActivePortfolio and does not go
   * through this setter.
   */
  public abstract void setActivePortfolio(@Nullable Portfolio activePortfolio);

  @Nullable
  public Portfolio getActivePortfolio() {
    return mActivePortfolio;
  }

  public abstract void setToggleViewSelection(@Nullable String toggleViewSelection);

  @Nullable
  public String getToggleViewSelection() {
    return mToggleViewSelection;
  }

  public abstract void setPortfolioCardsHeight(float portfolioCardsHeight);

  public float getPortfolioCardsHeight() {
    return mPortfolioCardsHeight;
  }

  public abstract void setPortfolioCardsWidth(float portfolioCardsWidth);

  public float getPortfolioCardsWidth() {
    return mPortfolioCardsWidth;
  }

  public abstract void setPortfolioCardCornerRadius(float portfolioCardCornerRadius);

  public float getPortfolioCardCornerRadius() {
    return mPortfolioCardCornerRadius;
  }

  public abstract void setPortfolioCardPadding(float portfolioCardPadding);

  public float getPortfolioCardPadding() {
    return mPortfolioCardPadding;
  }

  @NonNull
  public static ActivitySettingsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsAccountsBinding>inflateInternal(inflater, R.layout.activity_settings_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, the same as the other single-inflater form.
    return ViewDataBinding.<ActivitySettingsAccountsBinding>inflateInternal(inflater, R.layout.activity_settings_accounts, null, false, component);
  }

  @NonNull
  public static ActivitySettingsAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsAccountsBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Casts the result of ViewDataBinding.bind for this layout id.
    return (ActivitySettingsAccountsBinding)bind(component, view, R.layout.activity_settings_accounts);
  }
}
