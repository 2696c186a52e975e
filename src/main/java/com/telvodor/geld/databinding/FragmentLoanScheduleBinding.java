/*
 * Holds a typed reference to the loan-schedule layout's single RecyclerView and declares no bound
 * variables. The static inflate and bind methods resolve fragment_loan_schedule through
 * ViewDataBinding and return this type, and callers then work with rv directly.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class FragmentLoanScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The RecyclerView arrives already located in the inflated tree and is stored unchanged;
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected FragmentLoanScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * Supplies the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanScheduleBinding>inflateInternal(inflater, R.layout.fragment_loan_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static FragmentLoanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanScheduleBinding>inflateInternal(inflater, R.layout.fragment_loan_schedule, null, false, component);
  }

  /**
   * Binds an existing view using the default component; the view must be the root of
   * fragment_loan_schedule for the cast to hold.
   */
  public static FragmentLoanScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoanScheduleBinding)bind(component, view, R.layout.fragment_loan_schedule);
  }
}
