/*
 * Declares the three TextViews of the asset entry row and five bindable values: change,
 * hideBottomBorder, overrideValueString, title and value. The getters read the protected fields
 * directly, while every setter is abstract, so a subclass decides how storing a value leads to a
 * view update. Inflation and binding both use layout_home_asset_entry, and DataBindingUtil's
 * default component is filled in when none is passed.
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

public abstract class LayoutHomeAssetEntryBinding extends ViewDataBinding {

  @NonNull
  public final TextView homePortfolioCardTvChange;

  @NonNull
  public final TextView homePortfolioCardTvValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed Double and Boolean let these values be null, which all five are until a setter runs.
   */
  @Bindable
  protected Double mChange;

  @Bindable
  protected Boolean mHideBottomBorder;

  @Bindable
  protected String mOverrideValueString;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected LayoutHomeAssetEntryBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView homePortfolioCardTvChange,
      final TextView homePortfolioCardTvValue, final TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePortfolioCardTvChange = homePortfolioCardTvChange;
    this.homePortfolioCardTvValue = homePortfolioCardTvValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Each getter returns whatever is in its field, which is null until a subclass stores a value.
   * Nothing is read back from the views.
   */
  public String getTitle() {
    return mTitle;
  }

  /**
   * Each abstract setter is left to a subclass, which controls both storing the value and any
   * rebind it triggers.
   */
  public abstract void setTitle(@Nullable String title);

  public String getValue() {
    return mValue;
  }

  public abstract void setValue(@Nullable String value);

  public Double getChange() {
    return mChange;
  }

  public abstract void setChange(@Nullable Double change);

  public String getOverrideValueString() {
    return mOverrideValueString;
  }

  public abstract void setOverrideValueString(@Nullable String overrideValueString);

  public Boolean getHideBottomBorder() {
    return mHideBottomBorder;
  }

  public abstract void setHideBottomBorder(@Nullable Boolean hideBottomBorder);

  @NonNull
  public static LayoutHomeAssetEntryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeAssetEntryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // If attachToRoot is true, the row is added to root; if false, root only provides layout
    // params.
    return ViewDataBinding.<LayoutHomeAssetEntryBinding>inflateInternal(inflater, R.layout.layout_home_asset_entry, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeAssetEntryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeAssetEntryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutHomeAssetEntryBinding>inflateInternal(inflater, R.layout.layout_home_asset_entry, null, false, component);
  }

  public static LayoutHomeAssetEntryBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAssetEntryBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // view must be inflated from layout_home_asset_entry, because that id picks the binding type
    // for the cast.
    return (LayoutHomeAssetEntryBinding)bind(component, view, R.layout.layout_home_asset_entry);
  }
}
