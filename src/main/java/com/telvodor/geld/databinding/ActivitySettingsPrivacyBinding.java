/*
 * Declares the data-binding contract for the privacy settings screen. It holds six view references
 * that are fixed at construction, six bindable values with plain getters, and static factories
 * that inflate or bind the activity_settings_privacy layout. The setters are abstract, so the
 * concrete subclass decides what storing a value does, and the getters only read the protected
 * fields. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and delegates to its deprecated twin. That twin hands the layout resource to
 * ViewDataBinding.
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

public abstract class ActivitySettingsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activity;

  /**
   * This is a binding for the included header layout, not a plain view. The subclass runs the
   * header's bindings from its own executeBindings.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llScreenLock;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The bindable fields start at null or 0.0f and change only through the abstract setters below.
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
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve. The views arrive
   * already resolved, in the order the subclass casts them out of its bindings array.
   */
  protected ActivitySettingsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activity, LayoutHeaderV2Binding header, LinearLayout llActivity,
      LinearLayout llPrivacyPolicy, LinearLayout llScreenLock, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.header = header;
    this.llActivity = llActivity;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llScreenLock = llScreenLock;
    this.scrollView = scrollView;
  }

  /**
   * Nullable: passing null clears the stored portfolio, and getActivePortfolio then returns null.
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

  /**
   * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
   * becomes the parent of the inflated tree.
   */
  @NonNull
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsPrivacyBinding>inflateInternal(inflater, R.layout.activity_settings_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and no attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsPrivacyBinding>inflateInternal(inflater, R.layout.activity_settings_privacy, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_settings_privacy. The layout id passed along in
   * the two-argument overload is what the lookup and the cast rely on.
   */
  public static ActivitySettingsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsPrivacyBinding)bind(component, view, R.layout.activity_settings_privacy);
  }
}
