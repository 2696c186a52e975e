/*
 * Declares the views and bindable values of one horizontal bottom sheet option row: two border
 * views, a title text view, a selected flag and a title string. Every static inflate and bind
 * method ends in inflateInternal or the superclass bind for layout
 * rv_item_bottom_sheet_horizontal_option. The returned object must be a concrete subclass that
 * implements the two abstract setters. Callers set values through those setters, and the subclass
 * carries them to the views.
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

public abstract class RvItemBottomSheetHorizontalOptionBinding extends ViewDataBinding {
  @NonNull
  public final View borderLeft;

  @NonNull
  public final View borderRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getIsSelected and written by the subclass setter; false until a value is set.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes to the superclass unchanged, and the three views are fixed for the life
   * of the binding.
   */
  protected RvItemBottomSheetHorizontalOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderLeft, View borderRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.tvTitle = tvTitle;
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

  @NonNull
  public static RvItemBottomSheetHorizontalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which the deprecated overload below takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBottomSheetHorizontalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemBottomSheetHorizontalOptionBinding>inflateInternal(inflater, R.layout.rv_item_bottom_sheet_horizontal_option, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemBottomSheetHorizontalOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBottomSheetHorizontalOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view has no parent until the
    // caller adds it.
    return ViewDataBinding.<RvItemBottomSheetHorizontalOptionBinding>inflateInternal(inflater, R.layout.rv_item_bottom_sheet_horizontal_option, null, false, component);
  }

  public static RvItemBottomSheetHorizontalOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemBottomSheetHorizontalOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RvItemBottomSheetHorizontalOptionBinding)bind(component, view, R.layout.rv_item_bottom_sheet_horizontal_option);
  }
}
