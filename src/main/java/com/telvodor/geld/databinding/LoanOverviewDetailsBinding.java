/*
 * Declares the binding for the loan overview card. It exposes five directly reachable views: the
 * one-day-change card, the interest row, and the current-value, one-day-change and title texts. It
 * also carries three bindable inputs: a database, a portfolio and a loan. The getters only return
 * what the matching abstract setter last stored; turning these inputs into texts is left to the
 * subclass. The inflate and bind overloads all target loan_overview_details.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.liabilities.Loans;

public abstract class LoanOverviewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOneDayChange;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvOneDayChange;

  @NonNull
  public final TextView tvTitle;

  /**
   * Database handle kept for the binding; LoanOverviewDetailsBindingImpl passes it to the loan and
   * Money calls it makes.
   */
  @Bindable
  protected GeldDatabase mDatabase;

  /**
   * LoanOverviewDetailsBindingImpl reads this portfolio's view currency when converting amounts.
   */
  @Bindable
  protected Portfolio mPortfolio;

  /**
   * The loan's amount, installment, dates and interest rate feed the card's texts; null leaves
   * those texts null.
   */
  @Bindable
  protected Loans mLoan;

  /**
   * The views come in alphabetical order of field name, and each is stored in a final field for
   * the binding's lifetime.
   */
  protected LoanOverviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOneDayChange, LinearLayout llInterest, TextView tvCurrentValue,
      TextView tvOneDayChange, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOneDayChange = cvOneDayChange;
    this.llInterest = llInterest;
    this.tvCurrentValue = tvCurrentValue;
    this.tvOneDayChange = tvOneDayChange;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can store the value, set its dirty bit and request a rebind together.
   */
  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setLoan(@Nullable Loans loan);

  @Nullable
  public Loans getLoan() {
    return mLoan;
  }

  @NonNull
  public static LoanOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoanOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All overloads share this layout id, so every binding they return covers the same view tree.
    return ViewDataBinding.<LoanOverviewDetailsBinding>inflateInternal(inflater, R.layout.loan_overview_details, parent, attachToParent, component);
  }

  @NonNull
  public static LoanOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoanOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a container.
    return ViewDataBinding.<LoanOverviewDetailsBinding>inflateInternal(inflater, R.layout.loan_overview_details, null, false, component);
  }

  @NonNull
  public static LoanOverviewDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoanOverviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from loan_overview_details.
    return (LoanOverviewDetailsBinding)bind(component, view, R.layout.loan_overview_details);
  }
}
