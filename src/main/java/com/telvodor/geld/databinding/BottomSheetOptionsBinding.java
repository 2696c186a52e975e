/*
 * Declares the data binding contract for the options bottom sheet layout. It exposes view
 * references for a title, a title image, a dismiss icon, six option rows plus two small-variant
 * rows, and nine vertical guidelines. It also holds bindable variables for six OptionsSheetOption
 * values, an option count, a title and a title image. Each variable has a protected backing field
 * that its getter here reads, while the setter is abstract, so the concrete subclass decides how a
 * set value reaches the views. Instances come from the static inflate and bind methods, which go
 * through ViewDataBinding with the bottom_sheet_options layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;

/**
 * View fields are public and final; a subclass passes each view it found in the layout through the
 * constructor, and nothing reassigns them afterwards.
 */
public abstract class BottomSheetOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVertical05;

  @NonNull
  public final Guideline guidelineVertical05Small;

  @NonNull
  public final Guideline guidelineVertical31;

  @NonNull
  public final Guideline guidelineVertical36;

  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final Guideline guidelineVertical63;

  @NonNull
  public final Guideline guidelineVertical68;

  @NonNull
  public final Guideline guidelineVertical95;

  @NonNull
  public final Guideline guidelineVertical95Small;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final LinearLayout optionFive;

  @NonNull
  public final LinearLayout optionFour;

  @NonNull
  public final LinearLayout optionOne;

  @NonNull
  public final LinearLayout optionOneSmall;

  @NonNull
  public final LinearLayout optionSix;

  @NonNull
  public final LinearLayout optionThree;

  @NonNull
  public final LinearLayout optionTwo;

  @NonNull
  public final LinearLayout optionTwoSmall;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected OptionsSheetOption mOptionFive;

  @Bindable
  protected OptionsSheetOption mOptionFour;

  @Bindable
  protected OptionsSheetOption mOptionOne;

  @Bindable
  protected OptionsSheetOption mOptionSix;

  @Bindable
  protected OptionsSheetOption mOptionThree;

  @Bindable
  protected OptionsSheetOption mOptionTwo;

  /**
   * A plain int, so getOptionsSize returns 0 until a setter stores a value; the option fields
   * instead start as null.
   */
  @Bindable
  protected int mOptionsSize;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The view
   * arguments follow the same order as the field declarations above.
   */
  protected BottomSheetOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineVertical05, Guideline guidelineVertical05Small,
      Guideline guidelineVertical31, Guideline guidelineVertical36, Guideline guidelineVertical50,
      Guideline guidelineVertical63, Guideline guidelineVertical68, Guideline guidelineVertical95,
      Guideline guidelineVertical95Small, ImageView ivDismiss, ImageView ivTitleImage,
      LinearLayout optionFive, LinearLayout optionFour, LinearLayout optionOne,
      LinearLayout optionOneSmall, LinearLayout optionSix, LinearLayout optionThree,
      LinearLayout optionTwo, LinearLayout optionTwoSmall, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical05 = guidelineVertical05;
    this.guidelineVertical05Small = guidelineVertical05Small;
    this.guidelineVertical31 = guidelineVertical31;
    this.guidelineVertical36 = guidelineVertical36;
    this.guidelineVertical50 = guidelineVertical50;
    this.guidelineVertical63 = guidelineVertical63;
    this.guidelineVertical68 = guidelineVertical68;
    this.guidelineVertical95 = guidelineVertical95;
    this.guidelineVertical95Small = guidelineVertical95Small;
    this.ivDismiss = ivDismiss;
    this.ivTitleImage = ivTitleImage;
    this.optionFive = optionFive;
    this.optionFour = optionFour;
    this.optionOne = optionOne;
    this.optionOneSmall = optionOneSmall;
    this.optionSix = optionSix;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.optionTwoSmall = optionTwoSmall;
    this.tvTitle = tvTitle;
  }

  /**
   * Setter left abstract; getOptionFive only returns mOptionFive, so it reflects a value only
   * after the subclass's setter has stored it.
   */
  public abstract void setOptionFive(@Nullable OptionsSheetOption optionFive);

  @Nullable
  public OptionsSheetOption getOptionFive() {
    return mOptionFive;
  }

  public abstract void setOptionFour(@Nullable OptionsSheetOption optionFour);

  @Nullable
  public OptionsSheetOption getOptionFour() {
    return mOptionFour;
  }

  public abstract void setOptionOne(@Nullable OptionsSheetOption optionOne);

  @Nullable
  public OptionsSheetOption getOptionOne() {
    return mOptionOne;
  }

  public abstract void setOptionSix(@Nullable OptionsSheetOption optionSix);

  @Nullable
  public OptionsSheetOption getOptionSix() {
    return mOptionSix;
  }

  public abstract void setOptionThree(@Nullable OptionsSheetOption optionThree);

  @Nullable
  public OptionsSheetOption getOptionThree() {
    return mOptionThree;
  }

  public abstract void setOptionTwo(@Nullable OptionsSheetOption optionTwo);

  @Nullable
  public OptionsSheetOption getOptionTwo() {
    return mOptionTwo;
  }

  public abstract void setOptionsSize(int optionsSize);

  /**
   * Primitive return, so an unset count reads as 0 rather than null.
   */
  public int getOptionsSize() {
    return mOptionsSize;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleImage(@Nullable Drawable titleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default DataBindingComponent, which is
    // null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_options and binds the result, so the concrete class
    // returned is the one mapped to that layout. attachToRoot keeps LayoutInflater's meaning with
    // respect to root.
    return ViewDataBinding.<BottomSheetOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is not attached anywhere and layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_options, null, false, component);
  }

  public static BottomSheetOptionsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must have been inflated from
    // bottom_sheet_options for the mapping to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type for the layout id, so the
    // result is cast here.
    return (BottomSheetOptionsBinding)bind(component, view, R.layout.bottom_sheet_options);
  }
}
