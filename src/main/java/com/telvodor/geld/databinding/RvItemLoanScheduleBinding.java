/*
 * Data-binding base for one row of a loan schedule list. It holds eleven views, including a
 * payment button with a progress state and the texts for date, EMI, principal, interest and
 * balance along with their titles. It declares no bindable variables and no setters, so callers
 * fill the views directly through these public fields. Factories inflate
 * R.layout.rv_item_loan_schedule through ViewDataBinding.inflateInternal or wrap an existing view.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

/**
 * Binding for the rv_item_loan_schedule layout. The root CardView is exposed as topHoldingsCard.
 */
public abstract class RvItemLoanScheduleBinding extends ViewDataBinding {
  /**
   * A plain View with no text, held so callers can change its appearance per row.
   */
  @NonNull
  public final View borderTransaction;

  /**
   * A CircularProgressButton from the loadingbutton library, so a caller can switch it between its
   * normal and progress states.
   */
  @NonNull
  public final CircularProgressButton buttonPayment;

  @NonNull
  public final CardView topHoldingsCard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmi;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view references are stored as
   * given.
   */
  protected RvItemLoanScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderTransaction, CircularProgressButton buttonPayment, CardView topHoldingsCard,
      TextView tvBalance, TextView tvBalanceTitle, TextView tvDate, TextView tvEmi,
      TextView tvInterest, TextView tvInterestTitle, TextView tvPrincipal,
      TextView tvPrincipalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderTransaction = borderTransaction;
    this.buttonPayment = buttonPayment;
    this.topHoldingsCard = topHoldingsCard;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDate = tvDate;
    this.tvEmi = tvEmi;
    this.tvInterest = tvInterest;
    this.tvInterestTitle = tvInterestTitle;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalTitle = tvPrincipalTitle;
  }

  @NonNull
  public static RvItemLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the goals binding, root may be null here, and the call passes it through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemLoanScheduleBinding>inflateInternal(inflater, R.layout.rv_item_loan_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLoanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<RvItemLoanScheduleBinding>inflateInternal(inflater, R.layout.rv_item_loan_schedule, null, false, component);
  }

  public static RvItemLoanScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemLoanScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.rv_item_loan_schedule being this
    // type.
    return (RvItemLoanScheduleBinding)bind(component, view, R.layout.rv_item_loan_schedule);
  }
}
