/*
 * Abstract data-binding class for donation_entry_card_v2 that exposes six views and three bindable
 * values: price text, quote and a selected flag. The setters are abstract, so the concrete binding
 * returned by inflate or bind decides how each value reaches the views. The getters read the
 * protected fields that those setters are meant to fill. Inflate and bind overloads route through
 * ViewDataBinding with the layout id, using the default component unless one is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.RadioButton;

public abstract class DonationEntryCardV2Binding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  /**
   * This is the app's own RadioButton from ui.custom_views, not android.widget.RadioButton.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuote;

  /**
   * The three bindable fields back the getters below. They stay null, or false for mIsSelected,
   * until the matching setter runs.
   */
  @Bindable
  protected String mPriceText;

  @Bindable
  protected String mQuote;

  @Bindable
  protected boolean mIsSelected;

  /**
   * The views arrive already resolved by the subclass and are stored as final, so they cannot be
   * replaced after construction.
   */
  protected DonationEntryCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView iv, LinearLayout ll, RadioButton radioButton, TextView tvPrice,
      TextView tvQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.iv = iv;
    this.ll = ll;
    this.radioButton = radioButton;
    this.tvPrice = tvPrice;
    this.tvQuote = tvQuote;
  }

  /**
   * Left abstract so the concrete binding can record the value and schedule its own rebind.
   */
  public abstract void setPriceText(@Nullable String priceText);

  @Nullable
  public String getPriceText() {
    return mPriceText;
  }

  public abstract void setQuote(@Nullable String quote);

  @Nullable
  public String getQuote() {
    return mQuote;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static DonationEntryCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonationEntryCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so root must be non-null when it is true. The layout id
    // selects which binding is built.
    return ViewDataBinding.<DonationEntryCardV2Binding>inflateInternal(inflater, R.layout.donation_entry_card_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DonationEntryCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DonationEntryCardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DonationEntryCardV2Binding>inflateInternal(inflater, R.layout.donation_entry_card_v2, null, false, component);
  }

  public static DonationEntryCardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationEntryCardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from donation_entry_card_v2, since that layout id is passed to choose
    // the binding, and the result is cast to this type.
    return (DonationEntryCardV2Binding)bind(component, view, R.layout.donation_entry_card_v2);
  }
}
