/*
 * Declares the view fields and bindable variables of the PPF summary layout: two guidelines, six
 * row containers, five value TextViews, and four variables (a Ppf, a Context, a Portfolio and a
 * GeldDatabase). The setters are abstract, so a subclass decides how a change becomes displayed
 * text; PpfSummaryBindingImpl does this. The getters return only what a setter last stored, and
 * they return null until then. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the ppf_summary layout ID. When no component is
 * passed they use DataBindingUtil's default component, and they cast the result to this type.
 */
package com.telvodor.geld.databinding;

import android.content.Context;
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

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.Ppf;

public abstract class PpfSummaryBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; the subclass supplies them from its
   * view-lookup array.
   */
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

  /**
   * The variable fields are protected so the subclass setters can write them and its
   * executeBindings can read them when it rebuilds the text.
   */
  @Bindable
  protected Ppf mPpf;

  @Bindable
  protected Context mContext;

  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected GeldDatabase mDb;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks;
   * PpfSummaryBindingImpl passes 0, which matches its onFieldChange always returning false.
   */
  protected PpfSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineVertical33, Guideline guidelineVertical66, LinearLayout llInterest,
      LinearLayout llInvestment, LinearLayout llMaturityDate, LinearLayout llReturns,
      LinearLayout llStartDate, LinearLayout llTenure, TextView tvInterest, TextView tvMaturityDate,
      TextView tvReturns, TextView tvStartDate, TextView tvTenure) {
    // The superclass must be initialised before the view fields are set.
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
   * An implementation is expected to store the value and mark it changed so the views get
   * refreshed; setting null is allowed.
   */
  public abstract void setPpf(@Nullable Ppf ppf);

  @Nullable
  public Ppf getPpf() {
    // Returns the stored value only; no recomputation or lookup happens here.
    return mPpf;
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

  public abstract void setDb(@Nullable GeldDatabase db);

  @Nullable
  public GeldDatabase getDb() {
    return mDb;
  }

  @NonNull
  public static PpfSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so this is the form to use when no
    // custom binding component is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PpfSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, then casts; the cast holds only if ppf_summary maps
    // to a subclass of this type.
    return (PpfSummaryBinding) ViewDataBinding.inflateInternal(inflater, com.telvodor.geld.R.layout.ppf_summary, null, false, component);
  }

  @NonNull
  public static PpfSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but lets the caller pass a parent for layout parameters and
    // choose whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PpfSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; inflateInternal still returns
    // the binding for the layout, not the parent.
    return (PpfSummaryBinding) ViewDataBinding.inflateInternal(inflater, com.telvodor.geld.R.layout.ppf_summary, root, attachToRoot, component);
  }

  @NonNull
  public static PpfSummaryBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from ppf_summary, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PpfSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind is looked up by layout ID, so the view passed in must come
    // from ppf_summary for the cast to succeed.
    return (PpfSummaryBinding)bind(component, view, com.telvodor.geld.R.layout.ppf_summary);
  }
}
