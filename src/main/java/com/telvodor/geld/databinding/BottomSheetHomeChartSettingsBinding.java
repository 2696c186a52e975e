/*
 * Declares the data binding type for a chart settings bottom sheet: two views held as final fields
 * and four bindable variables, namely the selected option, a list of Portfolio entities, a title
 * and a title image. The setters are abstract and left to a concrete subclass, while the getters
 * return the value last stored, which is null or 0 before any set. Every inflate and bind overload
 * ends in a ViewDataBinding helper given this layout's resource id. The overloads without a
 * component argument supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class BottomSheetHomeChartSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReturnType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setters can write it; getSelectedOption reads it back.
   */
  @Bindable
  protected int mSelectedOption;

  @Bindable
  protected List<Portfolio> mPortfolios;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  protected BottomSheetHomeChartSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvReturnType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReturnType = rvReturnType;
    this.tvTitle = tvTitle;
  }

  /**
   * Whether a set marks bindings dirty or requests a rebind is decided by the subclass, not here.
   */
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
  public static BottomSheetHomeChartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHomeChartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, passes root and attachToRoot to the inflater,
    // and returns the binding created for that layout.
    return ViewDataBinding.<BottomSheetHomeChartSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_home_chart_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHomeChartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHomeChartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHomeChartSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_home_chart_settings, null, false, component);
  }

  public static BottomSheetHomeChartSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHomeChartSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the helper pick this layout's binding; the cast then narrows the result
    // to this type.
    return (BottomSheetHomeChartSettingsBinding)bind(component, view, R.layout.bottom_sheet_home_chart_settings);
  }
}
