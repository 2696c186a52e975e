/*
 * Abstract data-binding base for the bottom_sheet_otp layout. It exposes six views from that
 * layout as final fields and holds four string variables: title, OTP title, description and button
 * text. Their setters are abstract, so a concrete subclass decides how a change reaches the views.
 * The static inflate and bind methods delegate to ViewDataBinding with the default binding
 * component, so callers receive a concrete instance without naming the subclass.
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
import com.otpview.OTPTextView;
import com.telvodor.geld.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetOtpBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final OTPTextView otp;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOtpTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setters write these four fields before they schedule a rebind. The getters below
   * read them directly, so a getter returns the last value set even before the views show it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mOtpTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mButtonText;

  /**
   * The views arrive already located in the inflated hierarchy by the subclass. _localFieldCount
   * is the number of observable fields the base class should track for this binding.
   */
  protected BottomSheetOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton button, ImageView iv, OTPTextView otp, TextView tvDescription,
      TextView tvOtpTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iv = iv;
    this.otp = otp;
    this.tvDescription = tvDescription;
    this.tvOtpTitle = tvOtpTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding can record which variable changed and refresh only the
   * view that uses it.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOtpTitle(@Nullable String OtpTitle);

  @Nullable
  public String getOtpTitle() {
    return mOtpTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static BottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_otp under the given parent and returns the
    // generated binding for that layout. It attaches to the parent only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_otp, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is never attached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<BottomSheetOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_otp, null, false, component);
  }

  public static BottomSheetOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_otp. The layout id lets the
    // library pick the matching binding class.
    return (BottomSheetOtpBinding)bind(component, view, R.layout.bottom_sheet_otp);
  }
}
