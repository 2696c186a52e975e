/*
 * Declares the data-binding surface of the tab_asset_home layout: the text view text1 plus two
 * bindable values, a title string and a selection flag, whose setters a subclass implements. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then hand the layout id to ViewDataBinding, which creates the concrete binding.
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

public abstract class TabAssetHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * Holds the last title passed to setTitle; getTitle returns it and the subclass reads it when
   * applying bindings.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mIsSelected;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   */
  protected TabAssetHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static TabAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only supply the default component and delegate to the
    // deprecated ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through to the layout inflation unchanged.
    return ViewDataBinding.<TabAssetHomeBinding>inflateInternal(inflater, R.layout.tab_asset_home, root, attachToRoot, component);
  }

  @NonNull
  public static TabAssetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabAssetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabAssetHomeBinding>inflateInternal(inflater, R.layout.tab_asset_home, null, false, component);
  }

  @NonNull
  public static TabAssetHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabAssetHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for tab_asset_home found or created for view, and the cast narrows
    // it to this type.
    return (TabAssetHomeBinding)bind(component, view, R.layout.tab_asset_home);
  }
}
