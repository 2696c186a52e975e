/*
 * Abstract data-binding base for the ssy_summary layout, with thirteen view fields set once in the
 * protected constructor and three bindable variables for a Portfolio, an Ssy record and the
 * GeldDatabase. The setters are abstract so a subclass supplies them, while the getters here just
 * return the protected fields. Inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those pass
 * R.layout.ssy_summary to ViewDataBinding and cast the result.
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
import com.telvodor.geld.db.entities.fixed_income.Ssy;

public abstract class SsySummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llInvestment;

  @NonNull
  public final LinearLayout llMaturityDate;

  @NonNull
  public final LinearLayout llReturns;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llTenure;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvReturns;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTenure;

  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected Ssy mSsy;

  @Bindable
  protected GeldDatabase mDb;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding together with the component and
   * root, and the thirteen views follow in field order.
   */
  protected SsySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineVertical33, Guideline guidelineVertical66, LinearLayout llInterest,
      LinearLayout llInvestment, LinearLayout llMaturityDate, LinearLayout llReturns,
      LinearLayout llStartDate, LinearLayout llTenure, TextView tvInterest,
      TextView tvMaturityDate, TextView tvReturns, TextView tvStartDate, TextView tvTenure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.llInterest = llInterest;
    this.llInvestment = llInvestment;
    this.llMaturityDate = llMaturityDate;
    this.llReturns = llReturns;
    this.llStartDate = llStartDate;
    this.llTenure = llTenure;
    this.tvInterest = tvInterest;
    this.tvMaturityDate = tvMaturityDate;
    this.tvReturns = tvReturns;
    this.tvStartDate = tvStartDate;
    this.tvTenure = tvTenure;
  }

  /**
   * Declared without a body, so the concrete subclass defines what assigning a portfolio does;
   * getPortfolio reads mPortfolio directly.
   */
  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setSsy(@Nullable Ssy ssy);

  @Nullable
  public Ssy getSsy() {
    return mSsy;
  }

  /**
   * Abstract like the other two setters; getDb returns whatever mDb holds, or null if it is unset.
   */
  public abstract void setDb(@Nullable GeldDatabase db);

  @Nullable
  public GeldDatabase getDb() {
    return mDb;
  }

  @NonNull
  public static SsySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ssy_summary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SsySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SsySummaryBinding>inflateInternal(inflater, R.layout.ssy_summary, root, attachToRoot, component);
  }

  @NonNull
  public static SsySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ssy_summary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SsySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, giving a
    // detached view.
    return ViewDataBinding.<SsySummaryBinding>inflateInternal(inflater, R.layout.ssy_summary, null, false, component);
  }

  public static SsySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SsySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.ssy_summary being a SsySummaryBinding
    // subclass.
    return (SsySummaryBinding)bind(component, view, R.layout.ssy_summary);
  }
}
