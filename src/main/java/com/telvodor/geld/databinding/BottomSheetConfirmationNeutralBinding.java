/*
 * Declares the shared shape of the two-button confirmation binding. It exposes six views as public
 * final fields and holds four nullable String variables whose setters are left to a subclass.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the layout bottom_sheet_confirmation_neutral. Callers receive whatever concrete binding the
 * data-binding runtime maps to that layout, cast to this type.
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
 * Data-binding base for bottom_sheet_confirmation_neutral: title, description and a positive and
 * a negative button with their texts.
 */
public abstract class BottomSheetConfirmationNeutralBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonNegative;

  @NonNull
  public final MaterialCardView buttonPositive;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * The m fields are written only by subclass setters, and the getters below just read them back.
   * They therefore return null until a setter has run.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mPositiveButtonText;

  @Bindable
  protected String mNegativeButtonText;

  /**
   * Receives views the subclass has already resolved, in the order it casts them, and only stores
   * them. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomSheetConfirmationNeutralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView buttonNegative, MaterialCardView buttonPositive,
      TextView tvDescription, TextView tvNegative, TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.tvDescription = tvDescription;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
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

  public abstract void setPositiveButtonText(@Nullable String positiveButtonText);

  @Nullable
  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  public abstract void setNegativeButtonText(@Nullable String negativeButtonText);

  @Nullable
  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the deprecated overload.
   */
  @NonNull
  public static BottomSheetConfirmationNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root, if
   * given, still supplies layout params.
   */
  @Deprecated
  @NonNull
  public static BottomSheetConfirmationNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmationNeutralBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_neutral, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmationNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationNeutralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<BottomSheetConfirmationNeutralBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_neutral, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static BottomSheetConfirmationNeutralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmationNeutralBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // bottom_sheet_confirmation_neutral layout.
    return (BottomSheetConfirmationNeutralBinding)bind(component, view, R.layout.bottom_sheet_confirmation_neutral);
  }
}
