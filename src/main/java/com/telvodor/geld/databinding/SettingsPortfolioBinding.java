/*
 * Declares the data-binding type for the portfolio settings section. It has typed fields for the
 * section's rows, icons and portfolio name text, and one bindable Portfolio, mActivePortfolio.
 * Every inflate and bind overload resolves to ViewDataBinding with R.layout.settings_portfolio,
 * substituting DataBindingUtil.getDefaultComponent() when no component is passed. Subclasses
 * supply the view instances through the protected constructor and implement setActivePortfolio.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public abstract class SettingsPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvPortfolioPicture;

  @NonNull
  public final ImageView ivGeneralSettings;

  @NonNull
  public final ImageView ivThirdParty;

  @NonNull
  public final ImageView ivViewCurrency;

  @NonNull
  public final LinearLayout llAssetSettings;

  @NonNull
  public final LinearLayout llThirdParty;

  @NonNull
  public final LinearLayout llViewCurrency;

  @NonNull
  public final TextView tvGeneralSettings;

  @NonNull
  public final TextView tvPortfolioName;

  /**
   * Returned unchanged by the getter. It is null until a value is set.
   */
  @Bindable
  protected Portfolio mActivePortfolio;

  /**
   * Arguments are assigned to the public fields in declaration order. Callers must pass the views
   * in exactly this order, since several share a type and a swap would still compile.
   */
  protected SettingsPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvPortfolioPicture, ImageView ivGeneralSettings, ImageView ivThirdParty,
      ImageView ivViewCurrency, LinearLayout llAssetSettings, LinearLayout llThirdParty,
      LinearLayout llViewCurrency, TextView tvGeneralSettings, TextView tvPortfolioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPortfolioPicture = cvPortfolioPicture;
    this.ivGeneralSettings = ivGeneralSettings;
    this.ivThirdParty = ivThirdParty;
    this.ivViewCurrency = ivViewCurrency;
    this.llAssetSettings = llAssetSettings;
    this.llThirdParty = llThirdParty;
    this.llViewCurrency = llViewCurrency;
    this.tvGeneralSettings = tvGeneralSettings;
    this.tvPortfolioName = tvPortfolioName;
  }

  /**
   * Abstract: the concrete binding decides how a new portfolio reaches the views.
   */
  public abstract void setActivePortfolio(@Nullable Portfolio activePortfolio);

  @Nullable
  public Portfolio getActivePortfolio() {
    return mActivePortfolio;
  }

  @NonNull
  public static SettingsPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<SettingsPortfolioBinding>inflateInternal(inflater, R.layout.settings_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SettingsPortfolioBinding>inflateInternal(inflater, R.layout.settings_portfolio, null, false, component);
  }

  public static SettingsPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through the layout ID and casts it to this type.
    return (SettingsPortfolioBinding)bind(component, view, R.layout.settings_portfolio);
  }
}
