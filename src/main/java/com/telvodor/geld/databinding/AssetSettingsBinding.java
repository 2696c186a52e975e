/*
 * Declares the collapsible asset settings binding. It holds typed handles to an arrow, a title row
 * and an expanding container, six nested switch-setting bindings, and two bindable values,
 * expanded and title. The values live in protected fields that plain getters return, while writes
 * go through abstract setters, so a subclass can mark its views for rebinding at the same time.
 * Static inflate and bind overloads create or attach an instance for the asset_settings layout,
 * and the forms without a component supply DataBindingUtil.getDefaultComponent().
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

import com.telvodor.geld.R;

public abstract class AssetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final AssetSwitchSettingBinding homePageCard;

  @NonNull
  public final AssetSwitchSettingBinding includeDividendInReturns;

  @NonNull
  public final AssetSwitchSettingBinding includeGoals;

  @NonNull
  public final AssetSwitchSettingBinding includeInterestInReturns;

  @NonNull
  public final AssetSwitchSettingBinding includeNetWorth;

  @NonNull
  public final AssetSwitchSettingBinding includePension;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final LinearLayout llSettingsTitle;

  /**
   * The subclass's setExpanded writes this field and also marks the binding dirty. Writing the
   * field directly would leave the views unchanged until some other rebind ran.
   */
  @Bindable
  protected boolean mExpanded;

  /**
   * Title follows the same arrangement and may be null, as the setter's annotation allows.
   */
  @Bindable
  protected String mTitle;

  /**
   * Each nested switch setting arrives as its own binding object rather than a view, so callers
   * reach its views and values through that object.
   */
  protected AssetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, AssetSwitchSettingBinding homePageCard,
      AssetSwitchSettingBinding includeDividendInReturns, AssetSwitchSettingBinding includeGoals,
      AssetSwitchSettingBinding includeInterestInReturns,
      AssetSwitchSettingBinding includeNetWorth, AssetSwitchSettingBinding includePension,
      LinearLayout llExpanded, LinearLayout llSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.homePageCard = homePageCard;
    this.includeDividendInReturns = includeDividendInReturns;
    this.includeGoals = includeGoals;
    this.includeInterestInReturns = includeInterestInReturns;
    this.includeNetWorth = includeNetWorth;
    this.includePension = includePension;
    this.llExpanded = llExpanded;
    this.llSettingsTitle = llSettingsTitle;
  }

  /**
   * Implementations store the flag and schedule a rebind. getExpanded only returns the stored
   * value and never reads the views.
   */
  public abstract void setExpanded(boolean Expanded);

  public boolean getExpanded() {
    return this.mExpanded;
  }

  /**
   * The title given here feeds both the title text and the description sentence built in the
   * subclass.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return this.mTitle;
  }

  @NonNull
  public static AssetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssetSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.asset_settings, null, false,
        component);
  }

  @NonNull
  public static AssetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AssetSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.asset_settings, root,
        attachToRoot, component);
  }

  @NonNull
  public static AssetSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssetSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's three-argument static method with the
    // asset_settings layout id, then the result is cast to this type.
    return (AssetSettingsBinding)bind(component, view, R.layout.asset_settings);
  }
}
