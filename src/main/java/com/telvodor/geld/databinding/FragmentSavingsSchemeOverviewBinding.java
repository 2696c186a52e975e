/*
 * Declares the typed view handles and bindable variables for the savings-scheme overview layout,
 * and leaves the setters abstract so FragmentSavingsSchemeOverviewBindingImpl can record dirty
 * bits and rebind. Callers get an instance from one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_savings_scheme_overview, or from bind on
 * a view tree that already exists. They then assign scheme, database, context and portfolio
 * through the setters. The Impl derives the balance, investment, interest and change texts from
 * different subsets of those four, so a view stays empty until every variable it depends on has
 * been set.
 */
package com.telvodor.geld.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

/**
 * Abstract so that only the Impl subclass keeps the dirty-flag bookkeeping; every public view
 * field is final and is assigned once, in the constructor.
 */
public abstract class FragmentSavingsSchemeOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asset;

  @NonNull
  public final LineChart chartGrowth;

  @NonNull
  public final CardView cvGrowth;

  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBreakupDuration;

  @NonNull
  public final LinearLayout llGrowthDuration;

  @NonNull
  public final LinearLayout llInterestRate;

  @NonNull
  public final LinearLayout llInvestment;

  @NonNull
  public final CompoundSixColorPieChartView pcBreakup;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBreakupDuration;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGrowthDuration;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The Impl setters write these protected fields before marking their dirty bit; the getters
   * below return the fields directly, so reading one never triggers a rebind.
   */
  @Bindable
  protected SavingsScheme mScheme;

  @Bindable
  protected GeldDatabase mDatabase;

  @Bindable
  protected Context mContext;

  @Bindable
  protected Portfolio mPortfolio;

  /**
   * Receives views the Impl has already pulled out of its mapped bindings array and stores each
   * one in its field; _localFieldCount goes straight to ViewDataBinding, and the Impl passes zero
   * because it observes none of the variables.
   */
  protected FragmentSavingsSchemeOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout asset, LineChart chartGrowth, CardView cvGrowth,
      Guideline guidelineVertical33, Guideline guidelineVertical66, ImageView ivReminder,
      LinearLayout llBalance, LinearLayout llBreakupDuration, LinearLayout llGrowthDuration,
      LinearLayout llInterestRate, LinearLayout llInvestment, CompoundSixColorPieChartView pcBreakup,
      TextView tvBalance, TextView tvBreakupDuration, TextView tvChange, TextView tvGrowthDuration,
      TextView tvInterestRate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asset = asset;
    this.chartGrowth = chartGrowth;
    this.cvGrowth = cvGrowth;
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.ivReminder = ivReminder;
    this.llBalance = llBalance;
    this.llBreakupDuration = llBreakupDuration;
    this.llGrowthDuration = llGrowthDuration;
    this.llInterestRate = llInterestRate;
    this.llInvestment = llInvestment;
    this.pcBreakup = pcBreakup;
    this.tvBalance = tvBalance;
    this.tvBreakupDuration = tvBreakupDuration;
    this.tvChange = tvChange;
    this.tvGrowthDuration = tvGrowthDuration;
    this.tvInterestRate = tvInterestRate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Each abstract setter is implemented in the Impl, which stores the value, ORs in one dirty bit,
   * notifies that variable's property id and requests a rebind.
   */
  public abstract void setScheme(@Nullable SavingsScheme scheme);

  @Nullable
  public SavingsScheme getScheme() {
    return mScheme;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root, and the
   * object returned is the concrete subclass chosen for this layout, typed as the abstract base.
   */
  @NonNull
  public static FragmentSavingsSchemeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsSchemeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsSchemeOverviewBinding>inflateInternal(inflater, R.layout.fragment_savings_scheme_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the caller must attach
   * the root itself.
   */
  @NonNull
  public static FragmentSavingsSchemeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavingsSchemeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavingsSchemeOverviewBinding>inflateInternal(inflater, R.layout.fragment_savings_scheme_overview, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_savings_scheme_overview; the cast assumes the
   * binding returned for that layout id is of this type.
   */
  public static FragmentSavingsSchemeOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavingsSchemeOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSavingsSchemeOverviewBinding)bind(component, view, R.layout.fragment_savings_scheme_overview);
  }
}
