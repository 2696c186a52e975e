/*
 * Declares the views and bindable values of a simple option card in a bottom sheet. It holds an
 * icon and a text view, plus five values: a selected flag, a title, a net worth string, a position
 * and a SwitchPortfolioBottomSheet. Each value has a getter here and an abstract setter that a
 * concrete subclass implements. The static inflate and bind methods reach
 * rv_item_bottom_sheet_option_simple through inflateInternal or the superclass bind. They use the
 * default binding component unless the deprecated overloads receive one.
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

public abstract class RvItemBottomSheetOptionSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Like the other bindable fields, it keeps the Java default (false, null or 0) until its
   * subclass setter runs.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNetWorthString;

  @Bindable
  protected int mPosition;

  /**
   * Holds the SwitchPortfolioBottomSheet passed to setBinding; getBinding returns it as stored, or
   * null before it is set.
   */
  @Bindable
  protected SwitchPortfolioBottomSheet mBinding;

  /**
   * _localFieldCount goes to the superclass unchanged, and iv and tvPeriod are fixed for the life
   * of the binding.
   */
  protected RvItemBottomSheetOptionSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvPeriod = tvPeriod;
  }

  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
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

  public abstract void setBinding(@Nullable SwitchPortfolioBottomSheet Binding);

  @Nullable
  public SwitchPortfolioBottomSheet getBinding() {
    return mBinding;
  }

  @NonNull
  public static RvItemBottomSheetOptionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBottomSheetOptionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemBottomSheetOptionSimpleBinding>inflateInternal(inflater, R.layout.rv_item_bottom_sheet_option_simple, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemBottomSheetOptionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBottomSheetOptionSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view has no parent until the
    // caller adds it.
    return ViewDataBinding.<RvItemBottomSheetOptionSimpleBinding>inflateInternal(inflater, R.layout.rv_item_bottom_sheet_option_simple, null, false, component);
  }

  public static RvItemBottomSheetOptionSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemBottomSheetOptionSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; it uses the component given, or the
    // default one via the overload above.
    return (RvItemBottomSheetOptionSimpleBinding)bind(component, view, R.layout.rv_item_bottom_sheet_option_simple);
  }
}
