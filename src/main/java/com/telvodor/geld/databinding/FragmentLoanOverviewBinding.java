/*
 * Holds typed references to the loan-overview screen's views, its included chips binding and a
 * custom pie-chart view, plus three bindable inputs: a portfolio, a loan and the database. Their
 * setters are left abstract for a concrete subclass, which uses the database while binding to
 * compute the amount due. The static inflate and bind methods resolve fragment_loan_overview
 * through ViewDataBinding and return this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

public abstract class FragmentLoanOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asset;

  /**
   * This is the binding of the included chips layout rather than a view; the subclass sets its
   * title from the loan type.
   */
  @NonNull
  public final LayoutChipsBinding chip;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final LinearLayout llAmountDue;

  @NonNull
  public final CompoundSixColorPieChartView pcBreakup;

  @NonNull
  public final RecyclerView rvBreakup;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvAssetAllocationTitle;

  /**
   * Read back by getPortfolio. The subclass setter writes this field, marks it dirty and requests
   * a rebind, and it accepts null; mLoan and mDatabase work the same way.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected Loans mLoan;

  @Bindable
  protected GeldDatabase mDatabase;

  /**
   * The views arrive already located by the subclass and are stored unchanged; _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  protected FragmentLoanOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout asset, LayoutChipsBinding chip, ImageView ivReminder,
      LinearLayout llAmountDue, CompoundSixColorPieChartView pcBreakup, RecyclerView rvBreakup,
      TextView tvAmountDue, TextView tvAssetAllocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asset = asset;
    this.chip = chip;
    this.ivReminder = ivReminder;
    this.llAmountDue = llAmountDue;
    this.pcBreakup = pcBreakup;
    this.rvBreakup = rvBreakup;
    this.tvAmountDue = tvAmountDue;
    this.tvAssetAllocationTitle = tvAssetAllocationTitle;
  }

  public abstract void setPortfolio(Portfolio Portfolio);

  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setLoan(Loans Loan);

  public Loans getLoan() {
    return mLoan;
  }

  public abstract void setDatabase(GeldDatabase Database);

  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  /**
   * Supplies the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentLoanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanOverviewBinding>inflateInternal(inflater, R.layout.fragment_loan_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static FragmentLoanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanOverviewBinding>inflateInternal(inflater, R.layout.fragment_loan_overview, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view must be the root of
   * fragment_loan_overview for the cast to hold.
   */
  public static FragmentLoanOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoanOverviewBinding)bind(component, view, R.layout.fragment_loan_overview);
  }
}
