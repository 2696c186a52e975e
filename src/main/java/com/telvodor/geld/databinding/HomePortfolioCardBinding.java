/*
 * Declares the view handles and six bindable variables for a home portfolio card: corner radius
 * and padding as primitive floats, title, value and override string as nullable Strings, and
 * change as a nullable Double. The setters are abstract, and each getter just returns its
 * protected field without any binding work. Every inflate and bind overload resolves against
 * R.layout.home_portfolio_card, and the overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

import com.telvodor.geld.R;

/**
 * Subclasses supply the setters; this base only stores the five views and exposes getters for the
 * variables.
 */
public abstract class HomePortfolioCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homePortfolioCardLl;

  @NonNull
  public final TextView homePortfolioCardTvChange;

  @NonNull
  public final TextView homePortfolioCardTvDescription;

  @NonNull
  public final TextView homePortfolioCardTvName;

  @NonNull
  public final TextView homePortfolioCardTvValue;

  /**
   * Primitive floats read 0 until a setter assigns them, so the radius and padding are never null.
   */
  @Bindable
  protected float mPortfolioCardCornerRadius;

  @Bindable
  protected float mPortfolioCardPadding;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * A boxed Double lets a missing change be null, which is distinct from a change of zero.
   */
  @Bindable
  protected Double mChange;

  @Bindable
  protected String mOverrideValueString;

  /**
   * Stores the five views the subclass has already located; _localFieldCount is passed straight on
   * to ViewDataBinding.
   */
  protected HomePortfolioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homePortfolioCardLl, TextView homePortfolioCardTvChange,
      TextView homePortfolioCardTvDescription, TextView homePortfolioCardTvName,
      TextView homePortfolioCardTvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePortfolioCardLl = homePortfolioCardLl;
    this.homePortfolioCardTvChange = homePortfolioCardTvChange;
    this.homePortfolioCardTvDescription = homePortfolioCardTvDescription;
    this.homePortfolioCardTvName = homePortfolioCardTvName;
    this.homePortfolioCardTvValue = homePortfolioCardTvValue;
  }

  public abstract void setPortfolioCardCornerRadius(float portfolioCardCornerRadius);

  public float getPortfolioCardCornerRadius() {
    return mPortfolioCardCornerRadius;
  }

  public abstract void setPortfolioCardPadding(float portfolioCardPadding);

  public float getPortfolioCardPadding() {
    return mPortfolioCardPadding;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setChange(@Nullable Double change);

  @Nullable
  public Double getChange() {
    return mChange;
  }

  public abstract void setOverrideValueString(@Nullable String overrideValueString);

  @Nullable
  public String getOverrideValueString() {
    return mOverrideValueString;
  }

  /**
   * Forwards to the four-argument overload with the default component; with attachToRoot true the
   * card is added to root.
   */
  @NonNull
  public static HomePortfolioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePortfolioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePortfolioCardBinding>inflateInternal(inflater, R.layout.home_portfolio_card, root, attachToRoot, component);
  }

  @NonNull
  public static HomePortfolioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates with a null parent and attachToRoot false, so the
   * card is never attached here.
   */
  @NonNull
  @Deprecated
  public static HomePortfolioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomePortfolioCardBinding>inflateInternal(inflater, R.layout.home_portfolio_card, null, false, component);
  }

  /**
   * Binds a view tree already inflated from home_portfolio_card and casts the result to this type.
   */
  public static HomePortfolioCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePortfolioCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePortfolioCardBinding)bind(component, view, R.layout.home_portfolio_card);
  }
}
