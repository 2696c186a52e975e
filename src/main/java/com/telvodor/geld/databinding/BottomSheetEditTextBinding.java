/*
 * Holds a bound bottom sheet built from the bottom_sheet_edit_text layout, with three view
 * references and four bindable values: current filter, title, portfolio list and filter count.
 * Callers set these values through abstract setters that a subclass implements, and the getters
 * read back the protected fields that subclass writes. Every static inflate and bind method passes
 * this one layout id to ViewDataBinding, which builds and returns the concrete instance.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.screener.Filter;

import java.util.List;

public abstract class BottomSheetEditTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Written only through the subclass setter, so the getter returns whatever was last set, or null
   * before any call.
   */
  @Bindable
  protected Filter mCurrentFilter;

  @Bindable
  protected String mTitle;

  @Bindable
  protected List<Portfolio> mPortfolios;

  /**
   * Primitive, so it reads 0 before any setter call, where the other bindable fields read null.
   */
  @Bindable
  protected int mNumFilters;

  protected BottomSheetEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView button, TextInputEditText et, TextInputLayout textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.et = et;
    this.textInput = textInput;
  }

  @Nullable
  public Filter getCurrentFilter() {
    return mCurrentFilter;
  }

  public abstract void setCurrentFilter(@Nullable Filter currentFilter);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setPortfolios(@Nullable List<Portfolio> Portfolios);

  public int getNumFilters() {
    return mNumFilters;
  }

  public abstract void setNumFilters(int NumFilters);

  /**
   * Uses the default binding component; root supplies layout params, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static BottomSheetEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEditTextBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is inflated detached and gets no parent layout
   * params.
   */
  @NonNull
  @Deprecated
  public static BottomSheetEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEditTextBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_text, null, false, component);
  }

  public static BottomSheetEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view belonging to bottom_sheet_edit_text, the layout id passed here.
   */
  @Deprecated
  public static BottomSheetEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetEditTextBinding)bind(component, view, R.layout.bottom_sheet_edit_text);
  }
}
