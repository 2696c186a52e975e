/*
 * Declares the binding for a confirmation bottom sheet: three card buttons, three text views
 * beside them, and title and description text views. Title and description are bindable strings
 * kept in mTitle and mDescription; the setters are left to a subclass, while the getters return
 * the last stored values, null until set. Static inflate and bind methods create or wrap the
 * bottom_sheet_confirmation_negative layout, using the default binding component unless one is
 * given.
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

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

/**
 * Data-binding base for bottom_sheet_confirmation_negative: title, description and up to three
 * buttons (negative, neutral, positive).
 */
public abstract class BottomSheetConfirmationNegativeBinding extends ViewDataBinding {
  /**
   * Card views for the three buttons, set once in the constructor and never reassigned.
   */
  @NonNull
  public final MaterialCardView buttonNegative;

  @NonNull
  public final MaterialCardView buttonNeutral;

  @NonNull
  public final MaterialCardView buttonPositive;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNeutral;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last title stored for this binding; getTitle returns it unchanged, with no check for null or
   * empty here.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Views are assigned by position; swapping two arguments of the same type would still compile
   * but bind the wrong view.
   */
  protected BottomSheetConfirmationNegativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonNegative, MaterialCardView buttonNeutral,
      MaterialCardView buttonPositive, TextView tvDescription, TextView tvNegative,
      TextView tvNeutral, TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.tvDescription = tvDescription;
    this.tvNegative = tvNegative;
    this.tvNeutral = tvNeutral;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here; getTitle only reads mTitle, so the implementation must store the value for it
   * to be read back.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle, for mDescription and getDescription.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static BottomSheetConfirmationNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component; the overloads without one pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<BottomSheetConfirmationNegativeBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_negative, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmationNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the sheet's root comes back detached for the caller to place.
    return ViewDataBinding.<BottomSheetConfirmationNegativeBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_negative, null, false, component);
  }

  public static BottomSheetConfirmationNegativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmationNegativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must come from bottom_sheet_confirmation_negative for the cast
    // to hold.
    return (BottomSheetConfirmationNegativeBinding)bind(component, view, R.layout.bottom_sheet_confirmation_negative);
  }
}
