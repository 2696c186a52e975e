/*
 * Declares the view handles and four nullable text properties for a bottom sheet with a title,
 * description, icon and two pairs of buttons. It creates instances by inflating or binding the
 * bottom_sheet_try_again layout. The constructor fills the view fields once from whatever a
 * concrete subclass passes in. The four protected strings are left to the subclass setters, and
 * the getters here only read them back. Every inflate and bind overload ends in a ViewDataBinding
 * helper that receives this layout's id, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

/**
 * Callers hold this type, while the abstract setters get their behaviour from a subclass.
 */
public abstract class BottomSheetTryAgainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buttonLater;

  @NonNull
  public final MaterialCardView buttonNow;

  @NonNull
  public final CircularProgressButton buttonPrimary;

  @NonNull
  public final CircularProgressButton buttonSecondary;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for getDescription: it is null until a subclass setter stores a value, and null
   * is an accepted value.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected String mPrimaryButtonText;

  @Bindable
  protected String mSecondaryButtonText;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the seven view references are stored as
   * given.
   */
  protected BottomSheetTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonLater, MaterialCardView buttonNow,
      CircularProgressButton buttonPrimary, CircularProgressButton buttonSecondary,
      ImageView ivIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLater = buttonLater;
    this.buttonNow = buttonNow;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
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

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BottomSheetTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged to the shared helper together with this layout
    // id.
    return ViewDataBinding.<BottomSheetTryAgainBinding>inflateInternal(inflater, R.layout.bottom_sheet_try_again, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated sheet comes back without a parent.
    return ViewDataBinding.<BottomSheetTryAgainBinding>inflateInternal(inflater, R.layout.bottom_sheet_try_again, null, false, component);
  }

  public static BottomSheetTryAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTryAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against this layout id and casts the result to this type.
    return (BottomSheetTryAgainBinding)bind(component, view, R.layout.bottom_sheet_try_again);
  }
}
