/*
 * Declares the data binding contract for the simple options bottom sheet layout. It exposes the
 * title text and a ViewBottomSheetOptions view, plus bindable variables for a portfolio list, the
 * selected option index, a title and a title image. The getters read protected fields that the
 * concrete subclass's setters fill in. Every static inflate and bind overload ends in
 * ViewDataBinding with the bottom_sheet_options_simple layout, using the default
 * DataBindingComponent when the caller passes none.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.views.ViewBottomSheetOptions;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class BottomSheetOptionsSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewBottomSheetOptions viewOptions;

  @Bindable
  protected List<Portfolio> mPortfolios;

  /**
   * A plain int, so getSelectedOption returns 0 until a setter stores a value.
   */
  @Bindable
  protected int mSelectedOption;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  /**
   * Only two views are held here; the root is kept by ViewDataBinding through _root.
   */
  protected BottomSheetOptionsSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, ViewBottomSheetOptions viewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewOptions = viewOptions;
  }

  public abstract void setPortfolios(@Nullable List<Portfolio> portfolios);

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setSelectedOption(int selectedOption);

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleImage(@Nullable Drawable titleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @NonNull
  public static BottomSheetOptionsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and forwards to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_options_simple and binds it in one step; with attachToRoot true, root
    // receives the inflated view.
    return ViewDataBinding.<BottomSheetOptionsSimpleBinding>inflateInternal(inflater, R.layout.bottom_sheet_options_simple, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOptionsSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionsSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the result stands alone until the caller adds its root
    // somewhere.
    return ViewDataBinding.<BottomSheetOptionsSimpleBinding>inflateInternal(inflater, R.layout.bottom_sheet_options_simple, null, false, component);
  }

  public static BottomSheetOptionsSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOptionsSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for the layout id and returns the base type, hence
    // the cast.
    return (BottomSheetOptionsSimpleBinding)bind(component, view, R.layout.bottom_sheet_options_simple);
  }
}
