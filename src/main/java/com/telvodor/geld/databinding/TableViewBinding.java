/*
 * Binds the table_view layout's two TableLayout containers, columns and rows, and declares two
 * bindable values, a list of titles and a selected tab index. Both values live in protected fields
 * that a subclass writes through the abstract setters. Every factory routes through
 * ViewDataBinding.inflateInternal or bind with R.layout.table_view, defaulting to
 * DataBindingUtil.getDefaultComponent() when no component is given. The getters return the stored
 * fields as they are, handing back the list reference itself.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import java.util.List;

public abstract class TableViewBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout columns;

  @NonNull
  public final TableLayout rows;

  /**
   * Null until a subclass setter assigns it.
   */
  @Bindable
  protected List<String> mTitles;

  /**
   * Starts at 0 until a subclass setter assigns it.
   */
  @Bindable
  protected int mSelectedTab;

  /**
   * The constructor receives columns before rows, and a subclass must keep that order when passing
   * the located views.
   */
  protected TableViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout columns, TableLayout rows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columns = columns;
    this.rows = rows;
  }

  /**
   * Abstract, so how the value is stored and whether it triggers a rebind is up to the subclass.
   */
  public abstract void setTitles(List<String> titles);

  public List<String> getTitles() {
    return mTitles;
  }

  public abstract void setSelectedTab(int selectedTab);

  public int getSelectedTab() {
    return mSelectedTab;
  }

  /**
   * Root and attachToRoot pass straight through to the framework.
   */
  @NonNull
  public static TableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableViewBinding>inflateInternal(inflater, R.layout.table_view, root, attachToRoot, component);
  }

  @NonNull
  public static TableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableViewBinding>inflateInternal(inflater, R.layout.table_view, null, false, component);
  }

  /**
   * The table_view layout id tells the framework which binding to build for the view.
   */
  @NonNull
  public static TableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TableViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableViewBinding)bind(component, view, R.layout.table_view);
  }
}
