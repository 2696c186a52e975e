/*
 * Declares the handles for a bottom sheet with an icon, title, description, a positive card button
 * and a secondary text button, plus four nullable strings. It builds instances from the
 * bottom_sheet_ui_redesign layout. The constructor stores the five views once, subclasses
 * implement the four setters, and the getters read the protected fields back. Each inflate and
 * bind overload resolves to a ViewDataBinding helper with this layout id, using DataBindingUtil's
 * default component when none is given.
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

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public abstract class BottomSheetUiRedesignBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonPositive;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecondaryButton;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mDescription;

  /**
   * Backing value for getNegativeButtonText: it is null until a subclass setter stores a value.
   */
  @Bindable
  protected String mNegativeButtonText;

  @Bindable
  protected String mPositiveButtonText;

  @Bindable
  protected String mTitle;

  /**
   * Views are stored exactly as passed, and _localFieldCount is forwarded untouched to
   * ViewDataBinding.
   */
  protected BottomSheetUiRedesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonPositive, ImageView ivIcon, TextView tvDescription,
      TextView tvSecondaryButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPositive = buttonPositive;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvSecondaryButton = tvSecondaryButton;
    this.tvTitle = tvTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setNegativeButtonText(@Nullable String negativeButtonText);

  @Nullable
  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  public abstract void setPositiveButtonText(@Nullable String positiveButtonText);

  @Nullable
  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BottomSheetUiRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUiRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged together with this layout id.
    return ViewDataBinding.<BottomSheetUiRedesignBinding>inflateInternal(inflater, R.layout.bottom_sheet_ui_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUiRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUiRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a sheet with no parent.
    return ViewDataBinding.<BottomSheetUiRedesignBinding>inflateInternal(inflater, R.layout.bottom_sheet_ui_redesign, null, false, component);
  }

  public static BottomSheetUiRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUiRedesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the helper finds for this view and layout id.
    return (BottomSheetUiRedesignBinding)bind(component, view, R.layout.bottom_sheet_ui_redesign);
  }
}
