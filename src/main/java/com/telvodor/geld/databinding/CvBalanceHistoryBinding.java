/*
 * Exposes the balance history layout, whose only named view is a RecyclerView, as a data-binding
 * class with static helpers to inflate the layout or bind an existing view. The short helpers fill
 * in the default binding component and call their deprecated overloads, which pass the
 * cv_balance_history layout id to the shared inflate or bind routine.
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

public abstract class CvBalanceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected CvBalanceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static CvBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the inflater instance that is used to inflate the layout. It is a
   * convenience method for the inflate method.
   *
   * @param inflater inflater used to inflate the layout
   * @return CvBalanceHistoryBinding
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CvBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvBalanceHistoryBinding>inflateInternal(inflater, R.layout.cv_balance_history, root, attachToRoot, component);
  }

  @NonNull
  public static CvBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and without
    // parent-derived layout params.
    return ViewDataBinding.<CvBalanceHistoryBinding>inflateInternal(inflater, R.layout.cv_balance_history, null, false, component);
  }

  public static CvBalanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CvBalanceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view under the cv_balance_history layout id
    // and narrows it to this type.
    return (CvBalanceHistoryBinding)bind(component, view, R.layout.cv_balance_history);
  }
}
