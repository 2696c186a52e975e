/*
 * Declares the data binding contract for a list item with two image views and a text view. It
 * exposes public handles to those views, five bindable variables with getters, and abstract
 * setters that a concrete subclass implements. Callers get an instance from the inflate or bind
 * factories, which resolve the rv_item_bottom_sheet_option_simple_with_icon layout and pass
 * creation to the data binding runtime. After that, callers set variables, and the subclass
 * decides which of them cause the views to be updated.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet;

public abstract class RvItemBottomSheetOptionSimpleWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPeriod;

  /**
   * These are the bindable backing fields. Each getter below returns the value exactly as the
   * subclass setter last stored it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNetWorthString;

  @Bindable
  protected int mPosition;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected SwitchPortfolioBottomSheet mBinding;

  /**
   * A concrete binding calls this once mapping has located the views. The three views are kept as
   * final public fields for the caller to use directly.
   */
  protected RvItemBottomSheetOptionSimpleWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, ImageView ivIcon, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNetWorthString(@Nullable String NetWorthString);

  @Nullable
  public String getNetWorthString() {
    return mNetWorthString;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setBinding(@Nullable SwitchPortfolioBottomSheet Binding);

  @Nullable
  public SwitchPortfolioBottomSheet getBinding() {
    return mBinding;
  }

  /**
   * Passes the default component to the four-argument overload, so both overloads end in the same
   * inflateInternal call.
   */
  @NonNull
  public static RvItemBottomSheetOptionSimpleWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBottomSheetOptionSimpleWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the binding, and attachToRoot decides whether the inflated root is
    // added to root.
    return ViewDataBinding.<RvItemBottomSheetOptionSimpleWithIconBinding>inflateInternal(inflater, R.layout.rv_item_bottom_sheet_option_simple_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemBottomSheetOptionSimpleWithIconBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBottomSheetOptionSimpleWithIconBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<RvItemBottomSheetOptionSimpleWithIconBinding>inflateInternal(inflater, R.layout.rv_item_bottom_sheet_option_simple_with_icon, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static RvItemBottomSheetOptionSimpleWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemBottomSheetOptionSimpleWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a base ViewDataBinding for the layout id, which is why the cast is
    // needed.
    return (RvItemBottomSheetOptionSimpleWithIconBinding)bind(component, view, R.layout.rv_item_bottom_sheet_option_simple_with_icon);
  }
}
