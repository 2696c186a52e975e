/*
 * Declares the data binding type for the rv_item_chart_period layout. It exposes two border views
 * and a period text view, five bindable variables with getters, and abstract setters left to a
 * subclass. The variables have the same names and types as those of the icon option item,
 * including a SwitchPortfolioBottomSheet reference, so the same variables can be set on either
 * binding. Each subclass decides which variables reach the views. The inflate and bind factories
 * resolve the layout id and hand creation to the data binding runtime.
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

import com.telvodor.geld.R;
import com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet;

public abstract class RvItemChartPeriodBinding extends ViewDataBinding {
  @NonNull
  public final View borderEnd;

  @NonNull
  public final View borderStart;

  @NonNull
  public final TextView tvPeriod;

  /**
   * These are the bindable backing fields. Each getter returns the value exactly as the subclass
   * setter last stored it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNetWorthString;

  @Bindable
  protected int mPosition;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected SwitchPortfolioBottomSheet mBinding;

  /**
   * borderEnd and borderStart are plain View references, passed in from the slots that mapBindings
   * filled.
   */
  protected RvItemChartPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderEnd, View borderStart, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderEnd = borderEnd;
    this.borderStart = borderStart;
    this.tvPeriod = tvPeriod;
  }

  /**
   * Each implementation decides whether storing the title also schedules a rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNetWorthString(@Nullable String NetWorthString);

  @Nullable
  public String getNetWorthString() {
    return mNetWorthString;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setBinding(@Nullable SwitchPortfolioBottomSheet Binding);

  @Nullable
  public SwitchPortfolioBottomSheet getBinding() {
    return mBinding;
  }

  @NonNull
  public static RvItemChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemChartPeriodBinding>inflateInternal(inflater, R.layout.rv_item_chart_period, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemChartPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, for callers that add the root themselves.
    return ViewDataBinding.<RvItemChartPeriodBinding>inflateInternal(inflater, R.layout.rv_item_chart_period, null, false, component);
  }

  public static RvItemChartPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemChartPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a base ViewDataBinding for the layout id, which is why the cast is
    // needed.
    return (RvItemChartPeriodBinding)bind(component, view, R.layout.rv_item_chart_period);
  }
}
