/*
 * Gives typed access to the button, the dismiss icon and the two text views of the selection
 * bottom sheet, along with five bindable values: a title image, a title, a list of option strings,
 * a selected option number and a SelectionBottomSheet. inflate and bind both go through the data
 * binding library for R.layout.bottom_sheet_selection. The getters only return the protected
 * fields, while each setter is abstract and is left to a concrete subclass to store the value and
 * schedule a redraw.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;

import java.util.List;

public abstract class BottomSheetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Drawable mTitleImage;

  @Bindable
  protected String mTitle;

  /**
   * The options are plain strings, so any label formatting must happen before the list is set
   * here.
   */
  @Bindable
  protected List<String> mOptions;

  /**
   * An int with no null state, so it reads 0 until a value is set.
   */
  @Bindable
  protected int mSelectedOption;

  /**
   * Holds a SelectionBottomSheet, not a binding object, even though the field is named mBinding.
   * Layout expressions can reach that sheet through this variable.
   */
  @Bindable
  protected SelectionBottomSheet mBinding;

  /**
   * The four views arrive already located, so the constructor only stores them in final fields.
   */
  protected BottomSheetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView ivDismiss, TextView tvHelperText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivDismiss = ivDismiss;
    this.tvHelperText = tvHelperText;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleImage(@Nullable Drawable titleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOptions(@Nullable List<String> options);

  @Nullable
  public List<String> getOptions() {
    return mOptions;
  }

  public abstract void setSelectedOption(int selectedOption);

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setBinding(@Nullable SelectionBottomSheet Binding);

  @Nullable
  public SelectionBottomSheet getBinding() {
    return mBinding;
  }

  @NonNull
  public static BottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<BottomSheetSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is unattached and has no parent to supply layout
    // params.
    return ViewDataBinding.<BottomSheetSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_selection, null, false, component);
  }

  public static BottomSheetSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_selection.
    return (BottomSheetSelectionBinding)bind(component, view, R.layout.bottom_sheet_selection);
  }
}
