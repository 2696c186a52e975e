/*
 * Holds typed references to the nineteen views of tab_custom_screen and the bindable currentPage
 * and resultCount, and provides the inflate and bind factories. The subclass passes every view
 * through the protected constructor and implements the two abstract setters. The getters only read
 * the protected fields that those setters write. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.tab_custom_screen, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

/**
 * Data-binding base for tab_custom_screen: the screener tab where filters are chosen and applied,
 * with the paged result list.
 */
public abstract class TabCustomScreenBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View border;

  /**
   * All three filter buttons are CircularProgressButton, from the loadingbutton library.
   */
  @NonNull
  public final CircularProgressButton buttonApplyFilters;

  @NonNull
  public final CircularProgressButton buttonChooseFilters;

  @NonNull
  public final CircularProgressButton buttonEditFilters;

  @NonNull
  public final ImageView ivAddFilter;

  /**
   * ivNextPage and ivPreviousPage share a type, so the constructor's argument order alone decides
   * which view each field holds.
   */
  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPreviousPage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivSync;

  /**
   * Two separate NestedScrollViews, each with its own scroll state.
   */
  @NonNull
  public final NestedScrollView layoutCreateScreen;

  @NonNull
  public final NestedScrollView layoutResult;

  @NonNull
  public final LinearLayout llAppliedFilter;

  @NonNull
  public final LinearLayout llPagination;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Two RecyclerViews. Each needs its own adapter and layout manager set by the caller before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvAppliedFilter;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvResultCount;

  /**
   * An int that starts at 0, so getCurrentPage returns 0 until the subclass setter runs.
   */
  @Bindable
  protected int mCurrentPage;

  /**
   * Also 0 until setResultCount runs. It is not tied to rvResult's item count in this code.
   */
  @Bindable
  protected int mResultCount;

  /**
   * Arguments are assigned in the order they are declared. Swapping two of the same type, such as
   * ivNextPage and ivPreviousPage, in the subclass's call would still compile but point each field
   * at the other view.
   */
  protected TabCustomScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, CircularProgressButton buttonApplyFilters,
      CircularProgressButton buttonChooseFilters, CircularProgressButton buttonEditFilters,
      ImageView ivAddFilter, ImageView ivNextPage, ImageView ivPreviousPage, ImageView ivSave,
      ImageView ivSort, ImageView ivSync, NestedScrollView layoutCreateScreen,
      NestedScrollView layoutResult, LinearLayout llAppliedFilter, LinearLayout llPagination,
      LinearLayout llRegion, LinearLayout llResult, RecyclerView rvAppliedFilter,
      RecyclerView rvResult, TextView tvResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.buttonApplyFilters = buttonApplyFilters;
    this.buttonChooseFilters = buttonChooseFilters;
    this.buttonEditFilters = buttonEditFilters;
    this.ivAddFilter = ivAddFilter;
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.ivSave = ivSave;
    this.ivSort = ivSort;
    this.ivSync = ivSync;
    this.layoutCreateScreen = layoutCreateScreen;
    this.layoutResult = layoutResult;
    this.llAppliedFilter = llAppliedFilter;
    this.llPagination = llPagination;
    this.llRegion = llRegion;
    this.llResult = llResult;
    this.rvAppliedFilter = rvAppliedFilter;
    this.rvResult = rvResult;
    this.tvResultCount = tvResultCount;
  }

  /**
   * Only the subclass writes mCurrentPage; getCurrentPage reads it without any locking.
   */
  public abstract void setCurrentPage(int currentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  /**
   * The same arrangement as currentPage: the subclass writes mResultCount, and getResultCount only
   * reads it.
   */
  public abstract void setResultCount(int resultCount);

  public int getResultCount() {
    return mResultCount;
  }

  @NonNull
  public static TabCustomScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCustomScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabCustomScreenBinding>inflateInternal(inflater, R.layout.tab_custom_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TabCustomScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCustomScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false, so the caller adds the returned root.
    return ViewDataBinding.<TabCustomScreenBinding>inflateInternal(inflater, R.layout.tab_custom_screen, null, false, component);
  }

  public static TabCustomScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCustomScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tab_custom_screen.
    return (TabCustomScreenBinding)bind(component, view, R.layout.tab_custom_screen);
  }
}
