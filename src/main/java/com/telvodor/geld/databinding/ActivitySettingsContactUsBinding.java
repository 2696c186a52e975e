/*
 * Declares the binding type for the contact-us settings layout: final fields for its views and the
 * included header binding, six bindable variables with getters and abstract setters, and static
 * factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_settings_contact_us, and the result is cast to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public abstract class ActivitySettingsContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activity;

  /**
   * This is the binding of the included header layout, not a view, so calls such as invalidation
   * reach the header through it.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llReddit;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvVersion;

  /**
   * The setters are abstract, so the concrete binding decides whether a change marks anything
   * dirty. The getters return the stored field whether or not a rebind followed.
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
  protected ActivitySettingsContactUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activity, LayoutHeaderV2Binding header,
      LinearLayout llActivity, LinearLayout llEmail, LinearLayout llReddit, LinearLayout llTerms,
      LinearLayout llVersion, ScrollView scrollView, TextView tvVersion) {
    // The base constructor runs before any field below is assigned, so these fields are still null
    // until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.header = header;
    this.llActivity = llActivity;
    this.llEmail = llEmail;
    this.llReddit = llReddit;
    this.llTerms = llTerms;
    this.llVersion = llVersion;
    this.scrollView = scrollView;
    this.tvVersion = tvVersion;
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
  public static ActivitySettingsContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, and the overload above delegates to it.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsContactUsBinding>inflateInternal(inflater, R.layout.activity_settings_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitySettingsContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsContactUsBinding>inflateInternal(inflater, R.layout.activity_settings_contact_us, null, false, component);
  }

  /**
   * The view is expected to be the root of a view tree inflated from activity_settings_contact_us,
   * the layout id passed below.
   */
  public static ActivitySettingsContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsContactUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library to bind this layout id to the view, then casts the result to this type.
    return (ActivitySettingsContactUsBinding)bind(component, view, R.layout.activity_settings_contact_us);
  }
}
