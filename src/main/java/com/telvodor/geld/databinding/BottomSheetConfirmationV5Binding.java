/*
 * Declares the typed holder for the v5 confirmation sheet: four view references plus four bindable
 * strings for the title, the description and the two button labels. A subclass implements the
 * abstract setters, which store values into the protected fields read by the getters. The static
 * inflate and bind methods all end in ViewDataBinding's inflateInternal or bind for the
 * bottom_sheet_confirmation_v5 layout. They use the default binding component unless one is passed
 * in.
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
 * Data-binding base for bottom_sheet_confirmation_v5: title, description, a primary and a
 * secondary button.
 */
public abstract class BottomSheetConfirmationV5Binding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton buttonPrimary;

  @NonNull
  public final CircularProgressButton buttonSecondary;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setters; the getters below return whatever was last stored, which is
   * null until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mPrimaryButtonText;

  @Bindable
  protected String mSecondaryButtonText;

  protected BottomSheetConfirmationV5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton buttonPrimary,
      CircularProgressButton buttonSecondary, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this package stores the value, marks its dirty bit and requests a
   * rebind, so the title view changes on the next binding pass rather than at once.
   */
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

  public abstract void setPrimaryButtonText(@Nullable String primaryButtonText);

  @Nullable
  public String getPrimaryButtonText() {
    return mPrimaryButtonText;
  }

  public abstract void setSecondaryButtonText(@Nullable String secondaryButtonText);

  @Nullable
  public String getSecondaryButtonText() {
    return mSecondaryButtonText;
  }

  @NonNull
  public static BottomSheetConfirmationV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmationV5Binding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_v5, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmationV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<BottomSheetConfirmationV5Binding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_v5, null, false, component);
  }

  public static BottomSheetConfirmationV5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmationV5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a bottom_sheet_confirmation_v5 inflation.
    return (BottomSheetConfirmationV5Binding)bind(component, view, R.layout.bottom_sheet_confirmation_v5);
  }
}
