/*
 * Abstract data binding for the bottom_sheet_sort layout. It exposes a CircularProgressButton and
 * two ViewBottomSheetOptions views, and declares four bindable variables: selected option,
 * portfolio list, title and title image. A subclass implements the setters; the getters read the
 * protected fields directly. The static inflate and bind methods delegate to ViewDataBinding with
 * R.layout.bottom_sheet_sort, using DataBindingUtil's default component unless one is given.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.views.ViewBottomSheetOptions;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class BottomSheetSortBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ViewBottomSheetOptions viewSortOptions;

  @NonNull
  public final ViewBottomSheetOptions viewSortOrder;

  /**
   * An int, so it reads 0 until setSelectedOption stores a value.
   */
  @Bindable
  protected int mSelectedOption;

  @Bindable
  protected List<Portfolio> mPortfolios;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass in this document passes 0, so
   * no observable fields are tracked.
   */
  protected BottomSheetSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton button, ViewBottomSheetOptions viewSortOptions,
      ViewBottomSheetOptions viewSortOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.viewSortOptions = viewSortOptions;
    this.viewSortOrder = viewSortOrder;
  }

  public abstract void setSelectedOption(int selectedOption);

  public abstract void setPortfolios(@Nullable List<Portfolio> portfolios);

  public abstract void setTitle(@Nullable String title);

  public abstract void setTitleImage(@Nullable Drawable titleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public int getSelectedOption() {
    return mSelectedOption;
  }

  @NonNull
  public static BottomSheetSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument form, which then inflates with the
    // caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSortBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false, so the returned binding's root is detached and has no
    // parent layout params.
    return ViewDataBinding.<BottomSheetSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_sort, null, false, component);
  }

  public static BottomSheetSortBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSortBinding bind(View view, Object component) {
    // The cast assumes view is the root of a bottom_sheet_sort layout; ViewDataBinding resolves
    // the binding for that layout id.
    return (BottomSheetSortBinding)bind(component, view, R.layout.bottom_sheet_sort);
  }
}
