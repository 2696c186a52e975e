/*
 * Declares the transaction confirmation binding: the confirm button and the amount, price and
 * units TextViews as public final fields. It also holds one boolean variable, isBuy, whose setter
 * a subclass supplies. The inflate and bind overloads resolve the layout
 * bottom_sheet_confirmation_transaction through ViewDataBinding and cast the result to this type.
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
 * Data-binding base for bottom_sheet_confirmation_transaction: price, units and amount of the
 * transaction to confirm.
 */
public abstract class BottomSheetConfirmationTransactionBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton buttonConfirm;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnits;

  /**
   * A primitive, so it reads false until setIsBuy is called.
   */
  @Bindable
  protected boolean mIsBuy;

  /**
   * Stores the views resolved by the subclass, in its cast order.
   */
  protected BottomSheetConfirmationTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton buttonConfirm, TextView tvAmount,
      TextView tvPrice, TextView tvUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
    this.tvUnits = tvUnits;
  }

  public abstract void setIsBuy(boolean isBuy);

  public boolean getIsBuy() {
    return mIsBuy;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the deprecated overload.
   */
  @NonNull
  public static BottomSheetConfirmationTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetConfirmationTransactionBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetConfirmationTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetConfirmationTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.<BottomSheetConfirmationTransactionBinding>inflateInternal(inflater, R.layout.bottom_sheet_confirmation_transaction, null, false, component);
  }

  public static BottomSheetConfirmationTransactionBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmationTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetConfirmationTransactionBinding)bind(component, view, R.layout.bottom_sheet_confirmation_transaction);
  }
}
