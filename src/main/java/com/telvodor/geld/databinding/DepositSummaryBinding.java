/*
 * Declares the deposit summary binding: the layout's two guidelines, six row containers and five
 * text views as final fields, plus three bindable variables for a deposit, a portfolio and the
 * database. The getters read the protected fields, while the setters are abstract.
 * DepositSummaryBindingImpl stores the values and schedules a rebind. Every static inflate and
 * bind overload goes through ViewDataBinding with layout deposit_summary. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.deposits.Deposits;

public abstract class DepositSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llInstallmentDate;

  @NonNull
  public final LinearLayout llInterestRate;

  @NonNull
  public final LinearLayout llInvestment;

  @NonNull
  public final LinearLayout llMaturityDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvInstallmentDate;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected Deposits mDeposit;

  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected GeldDatabase mDb;

  protected DepositSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineVertical33, Guideline guidelineVertical66, LinearLayout llInstallment,
      LinearLayout llInstallmentDate, LinearLayout llInterestRate, LinearLayout llInvestment,
      LinearLayout llMaturityDate, LinearLayout llStartDate, TextView tvInstallment,
      TextView tvInstallmentDate, TextView tvInterestRate, TextView tvMaturityDate,
      TextView tvStartDate) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.llInstallment = llInstallment;
    this.llInstallmentDate = llInstallmentDate;
    this.llInterestRate = llInterestRate;
    this.llInvestment = llInvestment;
    this.llMaturityDate = llMaturityDate;
    this.llStartDate = llStartDate;
    this.tvInstallment = tvInstallment;
    this.tvInstallmentDate = tvInstallmentDate;
    this.tvInterestRate = tvInterestRate;
    this.tvMaturityDate = tvMaturityDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Implementations store the value in mDeposit so getDeposit reflects it, and mark it for the
   * next binding pass.
   */
  public abstract void setDeposit(@Nullable Deposits deposit);

  @Nullable
  public Deposits getDeposit() {
    return mDeposit;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setDb(@Nullable GeldDatabase db);

  @Nullable
  public GeldDatabase getDb() {
    return mDb;
  }

  @NonNull
  public static DepositSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the four-argument overload give the same
    // binding when that component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates deposit_summary and creates its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<DepositSummaryBinding>inflateInternal(inflater, R.layout.deposit_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DepositSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepositSummaryBinding>inflateInternal(inflater, R.layout.deposit_summary, null, false, component);
  }

  @NonNull
  public static DepositSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepositSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding.bind returns a binding for the view and layout id. The cast
    // assumes the view was inflated from deposit_summary.
    return (DepositSummaryBinding)bind(component, view, R.layout.deposit_summary);
  }
}
