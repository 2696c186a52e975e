/*
 * Binds the tab_underlined layout to one text view and two bindable values, a selection flag and a
 * title, held in protected fields that a subclass fills through its setters. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with R.layout.tab_underlined, so
 * the framework supplies the concrete instance. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters read the fields directly, so they return what
 * the last setter stored even before a rebind has run.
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

public abstract class TabUnderlinedBinding extends ViewDataBinding {
  @NonNull
  public final TextView text1;

  /**
   * Selection state read by the subclass when it rebinds; false until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Title text the subclass pushes into text1; null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  protected TabUnderlinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  /**
   * Abstract so the subclass can both store the value and mark it for the next rebind.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Passes root and attachToRoot through unchanged, so any attaching happens inside the framework
   * call.
   */
  @NonNull
  public static TabUnderlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabUnderlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabUnderlinedBinding>inflateInternal(inflater, R.layout.tab_underlined, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static TabUnderlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabUnderlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabUnderlinedBinding>inflateInternal(inflater, R.layout.tab_underlined, null, false, component);
  }

  /**
   * The layout id passed along tells the framework which layout the view is expected to come from.
   */
  @NonNull
  public static TabUnderlinedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabUnderlinedBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabUnderlinedBinding)bind(component, view, R.layout.tab_underlined);
  }
}
