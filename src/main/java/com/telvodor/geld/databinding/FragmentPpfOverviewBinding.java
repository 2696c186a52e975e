/*
 * Declares the data-binding holder for the PPF overview layout. It holds fourteen view references,
 * among them a growth line chart, a breakup pie chart view, balance and rate text fields and two
 * guidelines. It also holds four bindable variables for a portfolio, a PPF record, a database and
 * a context. A concrete subclass implements the abstract setters and updates the views, while the
 * getters only return the stored field. inflate and bind go through the data binding library with
 * its default component, which returns that subclass for fragment_ppf_overview.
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
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

@SuppressWarnings("unused")
public abstract class FragmentPpfOverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asset;

  /**
   * Line chart view from the MPAndroidChart library.
   */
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
  public final LinearLayout llInterestRate;

  @NonNull
  public final LinearLayout llInvestment;

  /**
   * Compound view from the app's own package; only the reference is held here.
   */
  @NonNull
  public final CompoundSixColorPieChartView pcBreakup;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Bindable fields are assigned by the subclass setters. Read through the getters, they show the
   * latest value, which may not be on screen until pending bindings run.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected Ppf mPpf;

  @Bindable
  protected GeldDatabase mDatabase;

  @Bindable
  protected Context mContext;

  /**
   * Receives the views already mapped from the inflated tree; _localFieldCount is how many child
   * objects the subclass watches.
   */
  protected FragmentPpfOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asset, LineChart chartGrowth, CardView cvGrowth, Guideline guidelineVertical33,
      Guideline guidelineVertical66, ImageView ivReminder, LinearLayout llBalance,
      LinearLayout llInterestRate, LinearLayout llInvestment,
      CompoundSixColorPieChartView pcBreakup, TextView tvBalance, TextView tvChange,
      TextView tvInterestRate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asset = asset;
    this.chartGrowth = chartGrowth;
    this.cvGrowth = cvGrowth;
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.ivReminder = ivReminder;
    this.llBalance = llBalance;
    this.llInterestRate = llInterestRate;
    this.llInvestment = llInvestment;
    this.pcBreakup = pcBreakup;
    this.tvBalance = tvBalance;
    this.tvChange = tvChange;
    this.tvInterestRate = tvInterestRate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Null is accepted for every variable; what a null value shows is decided by the subclass.
   */
  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setPpf(@Nullable Ppf ppf);

  @Nullable
  public Ppf getPpf() {
    return mPpf;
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

  @NonNull
  public static FragmentPpfOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPpfOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is applied by the library; with false, the root is only used for layout params.
    return (FragmentPpfOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ppf_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPpfOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPpfOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params and is not attached.
    return (FragmentPpfOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ppf_overview, null, false, component);
  }

  @NonNull
  public static FragmentPpfOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPpfOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_ppf_overview instead of creating a new one.
    return (FragmentPpfOverviewBinding)bind(component, view, R.layout.fragment_ppf_overview);
  }
}
