/*
 * Describes one row of the portfolio list: typed references to the row's two border views, its
 * radio button and two text views, plus five bindable variables that a subclass turns into view
 * state. The setters are abstract; the subclass marks which values changed and schedules a rebind,
 * while the getters here only return the stored fields. Instances come from the inflate overloads
 * or from bind on an existing rv_item_portfolio view. The short overloads pass DataBindingUtil's
 * default component on to the deprecated ones.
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
import com.telvodor.geld.ui.custom_views.RadioButton;

public abstract class RvItemPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final View borderEnd;

  @NonNull
  public final View borderStart;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvNetWorth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Drives the row's selection look in the subclass: the radio button state, the title colour and
   * the background.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Shown as it is in tvNetWorth, so any formatting has to happen before it is set.
   */
  @Bindable
  protected String mNetWorthString;

  /**
   * The subclass only stores this value; setting it marks nothing dirty and refreshes no view.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected String mTitle;

  /**
   * Holds a SwitchPortfolioBottomSheet; as with mPosition, the subclass stores it without
   * scheduling a rebind.
   */
  @Bindable
  protected SwitchPortfolioBottomSheet mBinding;

  protected RvItemPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderEnd, View borderStart, RadioButton radioButton, TextView tvNetWorth,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderEnd = borderEnd;
    this.borderStart = borderStart;
    this.radioButton = radioButton;
    this.tvNetWorth = tvNetWorth;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the change and schedule a rebind, so the views update on the next
   * binding pass rather than during the call.
   */
  public abstract void setIsSelected(boolean IsSelected);

  public boolean getIsSelected() {
    return this.mIsSelected;
  }

  public abstract void setNetWorthString(@Nullable String NetWorthString);

  @Nullable
  public String getNetWorthString() {
    return this.mNetWorthString;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return this.mPosition;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return this.mTitle;
  }

  public abstract void setBinding(@Nullable SwitchPortfolioBottomSheet Binding);

  @Nullable
  public SwitchPortfolioBottomSheet getBinding() {
    return this.mBinding;
  }

  @NonNull
  public static RvItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that does the inflation; the non-deprecated overloads reach it with the
    // default component.
    return ViewDataBinding.<RvItemPortfolioBinding>inflateInternal(inflater, R.layout.rv_item_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemPortfolioBinding>inflateInternal(inflater, R.layout.rv_item_portfolio, null, false, component);
  }

  public static RvItemPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemPortfolioBinding)bind(component, view, R.layout.rv_item_portfolio);
  }
}
