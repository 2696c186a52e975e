/*
 * Exposes the table_row_header layout's single rowTitle text view, with no bindable variables.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.table_row_header, which yields the concrete binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and overloads without a parent inflate detached.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class TableRowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowTitle;

  /**
   * Keeps the text view the framework located and forwards _localFieldCount unchanged.
   */
  protected TableRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTitle = rowTitle;
  }

  /**
   * Root and attachToRoot pass straight through, so attaching happens inside the framework call.
   */
  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableRowHeaderBinding>inflateInternal(inflater, R.layout.table_row_header, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the caller has to attach the returned root.
   */
  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableRowHeaderBinding>inflateInternal(inflater, R.layout.table_row_header, null, false, component);
  }

  /**
   * The row-header layout id tells the framework which binding to produce for the given view.
   */
  @NonNull
  public static TableRowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableRowHeaderBinding)bind(component, view, R.layout.table_row_header);
  }
}
