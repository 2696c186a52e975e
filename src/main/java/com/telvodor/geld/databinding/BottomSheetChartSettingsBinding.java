/*
 * Declares the data-binding contract for bottom_sheet_chart_settings. It has five view fields, two
 * LinearLayout sections and three RecyclerViews, plus four bindable variables: a selected option,
 * a portfolio list, a title and a title image. The getters here read the protected m-fields, while
 * the abstract setters are supplied by a concrete subclass. The static inflate and bind methods
 * delegate to ViewDataBinding and DataBindingUtil with this layout's resource id, so the concrete
 * instance is produced by the data-binding runtime rather than constructed here.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

/**
 * Callers work through this abstract type; the instance returned by inflate or bind is a concrete
 * subclass.
 */
public abstract class BottomSheetChartSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChartDuration;

  @NonNull
  public final LinearLayout llReturnType;

  @NonNull
  public final RecyclerView rvChartPeriod;

  @NonNull
  public final RecyclerView rvChartTypes;

  @NonNull
  public final RecyclerView rvReturnType;

  /**
   * The four m-fields are written by the subclass setters and read back by the getters below. They
   * hold 0 or null until set.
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
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * arguments arrive already resolved from the layout.
   */
  protected BottomSheetChartSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChartDuration, LinearLayout llReturnType,
      RecyclerView rvChartPeriod, RecyclerView rvChartTypes, RecyclerView rvReturnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChartDuration = llChartDuration;
    this.llReturnType = llReturnType;
    this.rvChartPeriod = rvChartPeriod;
    this.rvChartTypes = rvChartTypes;
    this.rvReturnType = rvReturnType;
  }

  public abstract void setSelectedOption(int selectedOption);

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setPortfolios(List<Portfolio> portfolios);

  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleImage(Drawable titleImage);

  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @NonNull
  public static BottomSheetChartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChartSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_chart_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChartSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_chart_settings, null, false, component);
  }

  public static BottomSheetChartSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChartSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the runtime can pick the binding class for this layout; the cast
    // assumes the view was inflated from bottom_sheet_chart_settings.
    return (BottomSheetChartSettingsBinding)bind(component, view, R.layout.bottom_sheet_chart_settings);
  }
}
