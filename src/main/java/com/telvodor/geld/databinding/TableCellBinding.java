/*
 * Gives typed access to the table_cell layout's single rowTitle text view; the layout declares no
 * bindable variables. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.table_cell. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached, leaving
 * the caller to attach the root.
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

public abstract class TableCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowTitle;

  /**
   * Stores the view the framework located and passes _localFieldCount to the superclass unchanged.
   */
  protected TableCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTitle = rowTitle;
  }

  /**
   * Passes root and attachToRoot through, so whether the view is attached is decided inside
   * inflateInternal.
   */
  @NonNull
  public static TableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableCellBinding>inflateInternal(inflater, R.layout.table_cell, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters from a container are not applied and the result is
   * not attached.
   */
  @NonNull
  public static TableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableCellBinding>inflateInternal(inflater, R.layout.table_cell, null, false, component);
  }

  /**
   * The layout id handed to bind tells the framework which layout the view is expected to belong
   * to.
   */
  @NonNull
  public static TableCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableCellBinding)bind(component, view, R.layout.table_cell);
  }
}
