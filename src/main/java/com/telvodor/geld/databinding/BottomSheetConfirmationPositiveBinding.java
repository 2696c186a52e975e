/*
 * Declares the one-button confirmation binding: the CircularProgressButton and the title and
 * description TextViews as public final fields. It also holds title and description String
 * variables whose setters a subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding with the layout bottom_sheet_confirmation_positive and casts the result to this
 * type.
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

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

/**
 * Data-binding base for bottom_sheet_confirmation_positive: title, description and one button.
 */
public abstract class BottomSheetConfirmationPositiveBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by the getters. Both stay null until the subclass setter stores a value.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Only stores the views handed over by the subclass. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected BottomSheetConfirmationPositiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton button, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * The overloads without a component fill in DataBindingUtil's default component and delegate to
   * the deprecated ones.
   */
  @NonNull
  public static BottomSheetConfirmationPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmationPositiveBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_positive, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmationPositiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationPositiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<BottomSheetConfirmationPositiveBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_positive, null, false, component);
  }

  public static BottomSheetConfirmationPositiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmationPositiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a bottom_sheet_confirmation_positive layout, because the result
    // is cast to this type.
    return (BottomSheetConfirmationPositiveBinding)bind(component, view, R.layout.bottom_sheet_confirmation_positive);
  }
}
