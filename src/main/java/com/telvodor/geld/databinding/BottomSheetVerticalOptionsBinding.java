/*
 * Declares the typed handle for the vertical-options bottom sheet layout. It holds five resolved
 * view references, seven bindable state fields with plain getters, abstract setters, and static
 * factories that inflate or bind R.layout.bottom_sheet_vertical_options through the data binding
 * library. Callers get an instance from inflate or bind and then push state through the setters.
 * The concrete subclass records each change and later writes it into the views. The factories cast
 * the library's result to this type, so they rely on it returning the binding class registered for
 * this layout.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;

/**
 * Getters only return the stored fields. Views change only after a setter in the subclass marks
 * its input dirty and a rebind runs.
 */
public abstract class BottomSheetVerticalOptionsBinding extends ViewDataBinding {
  /**
   * Resolved once at construction from the layout's views. In the subclass, ivDismiss only
   * receives its reference and no bound value.
   */
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final LinearLayout optionOne;

  @NonNull
  public final LinearLayout optionTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inputs the subclass reads when it refreshes views. mOptionsSize decides how many option rows
   * are visible and which option values are used at all.
   */
  @Bindable
  protected OptionsSheetOption mOptionOne;

  @Bindable
  protected Drawable mTitleImage;

  @Bindable
  protected OptionsSheetOption mOptionThree;

  @Bindable
  protected OptionsSheetOption mOptionFour;

  @Bindable
  protected OptionsSheetOption mOptionTwo;

  @Bindable
  protected String mTitle;

  @Bindable
  protected int mOptionsSize;

  /**
   * Receives views the subclass has already looked up, and passes the root and local observable
   * field count on to ViewDataBinding.
   */
  protected BottomSheetVerticalOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDismiss, ImageView ivTitleImage, LinearLayout optionOne,
      LinearLayout optionTwo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.ivTitleImage = ivTitleImage;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.tvTitle = tvTitle;
  }

  public abstract void setOptionOne(OptionsSheetOption OptionOne);

  public abstract void setTitleImage(Drawable TitleImage);

  public abstract void setOptionThree(OptionsSheetOption OptionThree);

  public abstract void setOptionFour(OptionsSheetOption OptionFour);

  public abstract void setOptionTwo(OptionsSheetOption OptionTwo);

  public abstract void setTitle(String Title);

  public abstract void setOptionsSize(int OptionsSize);

  public Drawable getTitleImage() {
    return mTitleImage;
  }

  public String getTitle() {
    return mTitle;
  }

  public int getOptionsSize() {
    return mOptionsSize;
  }

  public OptionsSheetOption getOptionOne() {
    return mOptionOne;
  }

  public OptionsSheetOption getOptionTwo() {
    return mOptionTwo;
  }

  public OptionsSheetOption getOptionThree() {
    return mOptionThree;
  }

  public OptionsSheetOption getOptionFour() {
    return mOptionFour;
  }

  /**
   * Delegates with the default binding component. The four-argument overload inflates this layout
   * and casts the result.
   */
  @NonNull
  public static BottomSheetVerticalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVerticalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetVerticalOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_vertical_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static BottomSheetVerticalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVerticalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetVerticalOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_vertical_options, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static BottomSheetVerticalOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVerticalOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetVerticalOptionsBinding)bind(component, view, R.layout.bottom_sheet_vertical_options);
  }
}
