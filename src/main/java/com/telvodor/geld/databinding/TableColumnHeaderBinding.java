/*
 * Wraps the table_column_header layout, exposing its one rowTitle text view with no bindable
 * variables. Every inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.table_column_header, and the framework returns the concrete binding. Overloads lacking
 * a component fall back to DataBindingUtil.getDefaultComponent(). Overloads without a parent leave
 * the inflated root detached.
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

public abstract class TableColumnHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowTitle;

  /**
   * The framework passes in the text view it found, and _localFieldCount goes to the superclass
   * unchanged.
   */
  protected TableColumnHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTitle = rowTitle;
  }

  /**
   * Root and attachToRoot are passed through, so attaching is done by the framework when
   * requested.
   */
  @NonNull
  public static TableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableColumnHeaderBinding>inflateInternal(inflater, R.layout.table_column_header, root, attachToRoot, component);
  }

  /**
   * With no parent the view comes back detached, and the caller must add it to a container.
   */
  @NonNull
  public static TableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableColumnHeaderBinding>inflateInternal(inflater, R.layout.table_column_header, null, false, component);
  }

  /**
   * Binding an existing view uses the column-header layout id to pick the matching binding.
   */
  @NonNull
  public static TableColumnHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableColumnHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableColumnHeaderBinding)bind(component, view, R.layout.table_column_header);
  }
}
