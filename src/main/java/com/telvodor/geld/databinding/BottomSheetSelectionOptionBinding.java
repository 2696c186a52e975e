/*
 * Gives typed access to one row of a selection list, made of a selection icon and a title, with
 * bindable title and selected state. Instances come from inflate or bind for
 * R.layout.bottom_sheet_selection_option. The getters read the protected fields, and the abstract
 * setters are left to the concrete subclass, which turns the selected state into icon visibility
 * and text colour.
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

public abstract class BottomSheetSelectionOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * A primitive boolean, so a fresh binding reads as not selected until setIsSelected is called.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * ivSelection and tvTitle arrive already located by the library, so the constructor only keeps
   * the references.
   */
  protected BottomSheetSelectionOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelection, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.tvTitle = tvTitle;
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
  public static BottomSheetSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout params and the row is left for the
    // caller (for example a list adapter) to attach.
    return ViewDataBinding.<BottomSheetSelectionOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection_option, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row view comes back unattached.
    return ViewDataBinding.<BottomSheetSelectionOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection_option, null, false, component);
  }

  public static BottomSheetSelectionOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectionOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_selection_option.
    return (BottomSheetSelectionOptionBinding)bind(component, view, R.layout.bottom_sheet_selection_option);
  }
}
