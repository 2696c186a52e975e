/*
 * Declares the typed handle for the bottom_sheet_transaction_amount layout as a data binding with
 * no variables. It only exposes eleven views as fields, among them a save button, two custom radio
 * buttons, two LinearLayout sections and a card holding a text input. Every static inflate and
 * bind overload passes the layout id to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass and returns it through this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.RadioButton;

public abstract class BottomSheetTransactionAmountBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton buttonSave;

  @NonNull
  public final MaterialCardView cvCashAccount;

  @NonNull
  public final TextInputEditText etCashAccount;

  @NonNull
  public final ImageView ivCashAcocunt;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llNoCash;

  @NonNull
  public final RadioButton radioButtonCashAccount;

  @NonNull
  public final RadioButton radioButtonNoCashAccount;

  @NonNull
  public final TextInputLayout textInputCashAccount;

  @NonNull
  public final TextView tvNoCashDescription;

  @NonNull
  public final TextView tvNoCashTitle;

  /**
   * Each view reference is assigned once here and every field is final, so a binding's views
   * cannot be swapped later. Callers receive each view already cast to its type.
   */
  protected BottomSheetTransactionAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton buttonSave, MaterialCardView cvCashAccount,
      TextInputEditText etCashAccount, ImageView ivCashAcocunt, LinearLayout llCash,
      LinearLayout llNoCash, RadioButton radioButtonCashAccount,
      RadioButton radioButtonNoCashAccount, TextInputLayout textInputCashAccount,
      TextView tvNoCashDescription, TextView tvNoCashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.cvCashAccount = cvCashAccount;
    this.etCashAccount = etCashAccount;
    this.ivCashAcocunt = ivCashAcocunt;
    this.llCash = llCash;
    this.llNoCash = llNoCash;
    this.radioButtonCashAccount = radioButtonCashAccount;
    this.radioButtonNoCashAccount = radioButtonNoCashAccount;
    this.textInputCashAccount = textInputCashAccount;
    this.tvNoCashDescription = tvNoCashDescription;
    this.tvNoCashTitle = tvNoCashTitle;
  }

  @NonNull
  public static BottomSheetTransactionAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil's default component and forwards to the overload that performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTransactionAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<BottomSheetTransactionAmountBinding>inflateInternal(inflater, R.layout.bottom_sheet_transaction_amount, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTransactionAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the resulting root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTransactionAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent supplies layout params and nothing is attached.
    return ViewDataBinding.<BottomSheetTransactionAmountBinding>inflateInternal(inflater, R.layout.bottom_sheet_transaction_amount, null, false, component);
  }

  @NonNull
  public static BottomSheetTransactionAmountBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTransactionAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type. The view is expected to be the root of this layout.
    return (BottomSheetTransactionAmountBinding)bind(component, view, R.layout.bottom_sheet_transaction_amount);
  }
}
