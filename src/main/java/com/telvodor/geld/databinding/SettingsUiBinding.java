/*
 * Exposes the included switch row as the nested binding homeVerticalScroll and provides the
 * inflate and bind factories for settings_ui. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.settings_ui. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Data-binding base for settings_ui: the appearance settings of the older settings screen, with the
 * switch for the vertical home layout.
 */
public abstract class SettingsUiBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. Its views and variables are reached through it.
   */
  @NonNull
  public final AssetSwitchSettingBinding homeVerticalScroll;

  /**
   * The implementation passes 1 as _localFieldCount, for the nested binding it observes.
   */
  protected SettingsUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetSwitchSettingBinding homeVerticalScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeVerticalScroll = homeVerticalScroll;
  }

  @NonNull
  public static SettingsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsUiBinding>inflateInternal(inflater, R.layout.settings_ui, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false, so the caller must add the returned root to a container.
    return ViewDataBinding.<SettingsUiBinding>inflateInternal(inflater, R.layout.settings_ui, null, false, component);
  }

  public static SettingsUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from settings_ui.
    return (SettingsUiBinding)bind(component, view, R.layout.settings_ui);
  }
}
