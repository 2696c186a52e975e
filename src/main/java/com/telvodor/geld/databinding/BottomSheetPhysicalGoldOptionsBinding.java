/*
 * Abstract data-binding base for the bottom_sheet_physical_gold_options layout. It declares no
 * bindable variables, only final fields for eight views: three guidelines, two images, two option
 * containers and a title. The static inflate and bind methods delegate to ViewDataBinding with the
 * default component, which inflates or wraps the layout and returns the generated concrete
 * subclass.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class BottomSheetPhysicalGoldOptionsBinding extends ViewDataBinding {
  /**
   * The three Guideline fields are exposed with the other views, so code can reach them like any
   * other view in the layout.
   */
  @NonNull
  public final Guideline guidelineVertical05Small;

  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final Guideline guidelineVertical95Small;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivTitleImage;

  /**
   * option22k and option24k are LinearLayout containers, so callers can attach listeners or change
   * their children directly.
   */
  @NonNull
  public final LinearLayout option22k;

  @NonNull
  public final LinearLayout option24k;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes in views it has already located. _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  protected BottomSheetPhysicalGoldOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineVertical05Small, Guideline guidelineVertical50,
      Guideline guidelineVertical95Small, ImageView ivDismiss, ImageView ivTitleImage,
      LinearLayout option22k, LinearLayout option24k, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical05Small = guidelineVertical05Small;
    this.guidelineVertical50 = guidelineVertical50;
    this.guidelineVertical95Small = guidelineVertical95Small;
    this.ivDismiss = ivDismiss;
    this.ivTitleImage = ivTitleImage;
    this.option22k = option22k;
    this.option24k = option24k;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetPhysicalGoldOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPhysicalGoldOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_physical_gold_options and returns the binding
    // generated for it. It attaches to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetPhysicalGoldOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_physical_gold_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPhysicalGoldOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPhysicalGoldOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root detached, without container layout params.
    return ViewDataBinding.<BottomSheetPhysicalGoldOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_physical_gold_options, null, false, component);
  }

  public static BottomSheetPhysicalGoldOptionsBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPhysicalGoldOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by layout id. The cast holds only for a view inflated from
    // bottom_sheet_physical_gold_options.
    return (BottomSheetPhysicalGoldOptionsBinding)bind(component, view, R.layout.bottom_sheet_physical_gold_options);
  }
}
