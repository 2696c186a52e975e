/*
 * Declares the data-binding type for the settings "about" section, with typed fields for its rows
 * and version text. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the layout R.layout.settings_about. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class SettingsAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAboutTitle;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, so no observable
   * fields are watched.
   */
  protected SettingsAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llAboutTitle, LinearLayout llTerms, LinearLayout llVersion,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llAboutTitle = llAboutTitle;
    this.llTerms = llTerms;
    this.llVersion = llVersion;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static SettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the result is cast to this
    // binding type.
    return ViewDataBinding.<SettingsAboutBinding>inflateInternal(inflater, R.layout.settings_about, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsAboutBinding>inflateInternal(inflater, R.layout.settings_about, null, false, component);
  }

  public static SettingsAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID on so the library can match the view to this layout's binding class.
    return (SettingsAboutBinding)bind(component, view, R.layout.settings_about);
  }
}
