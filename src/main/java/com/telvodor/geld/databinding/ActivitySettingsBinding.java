/*
 * Declares the views, three nested section bindings, the included header and six bindable values
 * for the main settings layout, along with the factory methods that create the binding. inflate
 * builds a fresh view tree from activity_settings, and bind wraps an existing one. Both cast the
 * library's result to this type. The protected constructor stores every reference once. Subclasses
 * implement the six abstract setters, so each getter returns only the last stored field value.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final MaterialCardView buttonDonate;

  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llAccountSettings;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llContactV2;

  @NonNull
  public final LinearLayout llNotificationsV2;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDonate;

  @NonNull
  public final TextView tvSubscriptionMessage;

  /**
   * A nested section binding rather than a plain view, so that section's variables and rebinds are
   * driven through this object; llPortfolio and llUi work the same way.
   */
  @NonNull
  public final SettingsBackupRestoreBinding llBackupRestore;

  @NonNull
  public final SettingsPortfolioBinding llPortfolio;

  @NonNull
  public final SettingsUiBinding llUi;

  /**
   * Null until a setter stores a value, and getActivePortfolio passes that null through.
   */
  @Bindable
  protected Portfolio mActivePortfolio;

  @Bindable
  protected String mToggleViewSelection;

  /**
   * A primitive float, so it reads 0.0f until set, as do the width, corner radius and padding
   * fields below.
   */
  @Bindable
  protected float mPortfolioCardsHeight;

  @Bindable
  protected float mPortfolioCardsWidth;

  @Bindable
  protected float mPortfolioCardCornerRadius;

  @Bindable
  protected float mPortfolioCardPadding;

  /**
   * Parameters come in alphabetical name order, which places the three section bindings among the
   * LinearLayouts. Two LinearLayout arguments passed in swapped positions would still compile, so
   * each must match its parameter position.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activity, MaterialCardView buttonDonate, LayoutHeaderV2Binding header,
      LinearLayout llAccountSettings, LinearLayout llActivity, LinearLayout llBackup,
      SettingsBackupRestoreBinding llBackupRestore, LinearLayout llContactV2,
      LinearLayout llNotificationsV2, SettingsPortfolioBinding llPortfolio, LinearLayout llPrivacy,
      LinearLayout llSubscription, SettingsUiBinding llUi, ScrollView scrollView,
      TextView tvDonate, TextView tvSubscriptionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackupRestore = llBackupRestore;
    this.llPortfolio = llPortfolio;
    this.llUi = llUi;
    this.activity = activity;
    this.buttonDonate = buttonDonate;
    this.header = header;
    this.llAccountSettings = llAccountSettings;
    this.llActivity = llActivity;
    this.llBackup = llBackup;
    this.llContactV2 = llContactV2;
    this.llNotificationsV2 = llNotificationsV2;
    this.llPrivacy = llPrivacy;
    this.llSubscription = llSubscription;
    this.scrollView = scrollView;
    this.tvDonate = tvDonate;
    this.tvSubscriptionMessage = tvSubscriptionMessage;
  }

  /**
   * How a stored value reaches the views is left to subclasses; the getter below only reads the
   * field.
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

  /**
   * Takes a primitive, so callers cannot pass null; the same holds for the other three float
   * setters.
   */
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
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; with attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of activity_settings and casts it to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
