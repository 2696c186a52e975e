/*
 * Provides, as an abstract binding, a single asset row. It exposes the row's change, value and
 * title TextViews and holds five nullable inputs: title, value, change, an override string and a
 * hide-bottom-border flag. The setters are abstract and the getters read the fields back. The
 * static inflate and bind methods tie it to R.layout.layout_home_linear_asset.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class LayoutHomeLinearAssetBinding extends ViewDataBinding {
  /**
   * As public final fields, these text views can be reached and styled directly by callers.
   */
  @NonNull
  public final TextView homePortfolioCardTvChange;

  @NonNull
  public final TextView homePortfolioCardTvValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed Double, so null is distinct from a change of 0.0.
   */
  @Bindable
  protected Double mChange;

  /**
   * Boxed Boolean, so it can hold null as well as true and false.
   */
  @Bindable
  protected Boolean mHideBottomBorder;

  /**
   * Held apart from mValue, so setting an override leaves the value itself unchanged.
   */
  @Bindable
  protected String mOverrideValueString;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  /**
   * Only three views are exposed; any other view in the row stays private to the implementing
   * class.
   */
  protected LayoutHomeLinearAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homePortfolioCardTvChange, TextView homePortfolioCardTvValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePortfolioCardTvChange = homePortfolioCardTvChange;
    this.homePortfolioCardTvValue = homePortfolioCardTvValue;
    this.tvTitle = tvTitle;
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

  public abstract void setHideBottomBorder(@Nullable Boolean hideBottomBorder);

  @Nullable
  public Boolean getHideBottomBorder() {
    return mHideBottomBorder;
  }

  /**
   * The default-component overloads delegate to the deprecated ones, passing
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LayoutHomeLinearAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLinearAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLinearAssetBinding>inflateInternal(inflater, R.layout.layout_home_linear_asset, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeLinearAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLinearAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeLinearAssetBinding>inflateInternal(inflater, R.layout.layout_home_linear_asset, null, false, component);
  }

  @NonNull
  public static LayoutHomeLinearAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeLinearAssetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeLinearAssetBinding)bind(component, view, R.layout.layout_home_linear_asset);
  }
}
