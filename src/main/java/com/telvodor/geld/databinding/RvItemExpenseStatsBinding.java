/*
 * Abstract data-binding type for the stats row, whose layout exposes no child fields, so a binding
 * only gives access to its root. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the rv_item_expense_stats layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Data-binding base for rv_item_expense_stats. The layout has no views the code reads.
 */
public abstract class RvItemExpenseStatsBinding extends ViewDataBinding {
  protected RvItemExpenseStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvItemExpenseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemExpenseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, so attaching is done during inflation
    // rather than by a separate addView call.
    return ViewDataBinding.<RvItemExpenseStatsBinding>inflateInternal(inflater, R.layout.rv_item_expense_stats, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemExpenseStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemExpenseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<RvItemExpenseStatsBinding>inflateInternal(inflater, R.layout.rv_item_expense_stats, null, false, component);
  }

  public static RvItemExpenseStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemExpenseStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast holds only
    // for views inflated from rv_item_expense_stats.
    return (RvItemExpenseStatsBinding)bind(component, view, R.layout.rv_item_expense_stats);
  }
}
