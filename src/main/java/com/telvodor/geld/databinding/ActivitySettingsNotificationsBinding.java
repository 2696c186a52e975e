/*
 * Declares the binding type for the notification settings layout: final fields for its views, its
 * two SwitchButton toggles and the included header binding, plus six bindable variables with
 * getters and abstract setters. The static inflate and bind overloads pass
 * R.layout.activity_settings_notifications to ViewDataBinding and cast the result to this type.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activity;

  /**
   * This is the binding of the included header layout, not a view.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llExpenses;

  @NonNull
  public final LinearLayout llUntrackedAccounts;

  @NonNull
  public final ScrollView scrollView;

  /**
   * These are SwitchButton toggles from the com.suke.widget library. The binding pass in the
   * concrete class does not set their state.
   */
  @NonNull
  public final SwitchButton switchAccounts;

  @NonNull
  public final SwitchButton switchExpenses;

  /**
   * The setters are abstract, so the concrete binding decides what a change triggers. The getters
   * return the stored field whether or not a rebind followed.
   */
  @Bindable
  protected Portfolio mActivePortfolio;

  @Bindable
  protected String mToggleViewSelection;

  @Bindable
  protected float mPortfolioCardsHeight;

  @Bindable
  protected float mPortfolioCardsWidth;

  @Bindable
  protected float mPortfolioCardCornerRadius;

  @Bindable
  protected float mPortfolioCardPadding;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete binding passes
   * 1, for the header.
   */
  protected ActivitySettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activity, LayoutHeaderV2Binding header,
      LinearLayout llActivity, LinearLayout llExpenses, LinearLayout llUntrackedAccounts,
      ScrollView scrollView, SwitchButton switchAccounts, SwitchButton switchExpenses) {
    // The base constructor runs before any field below is assigned, so these fields are still null
    // until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.header = header;
    this.llActivity = llActivity;
    this.llExpenses = llExpenses;
    this.llUntrackedAccounts = llUntrackedAccounts;
    this.scrollView = scrollView;
    this.switchAccounts = switchAccounts;
    this.switchExpenses = switchExpenses;
  }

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

  /**
   * attachToRoot has its LayoutInflater meaning: true adds the inflated view to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, and the overload above delegates to it.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsNotificationsBinding>inflateInternal(inflater, R.layout.activity_settings_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsNotificationsBinding>inflateInternal(inflater, R.layout.activity_settings_notifications, null, false, component);
  }

  /**
   * The view is expected to be the root of a view tree inflated from
   * activity_settings_notifications, the layout id passed below.
   */
  public static ActivitySettingsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library to bind this layout id to the view, then casts the result to this type.
    return (ActivitySettingsNotificationsBinding)bind(component, view, R.layout.activity_settings_notifications);
  }
}
