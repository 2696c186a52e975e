/*
 * Abstract data binding for the bottom_sheet_switch_portfolio layout. It holds an add-portfolio
 * CircularProgressButton and a RecyclerView, and the same four bindable variables as the sort
 * sheet: selected option, portfolios, title and title image. Setters are left to a subclass, and
 * getters return the stored fields. The static factories inflate or bind
 * R.layout.bottom_sheet_switch_portfolio through ViewDataBinding, falling back to
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class BottomSheetSwitchPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton buttonAddPortfolio;

  /**
   * This class only holds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The variable names and types match BottomSheetSortBinding's. Both subclasses in this document
   * accept the same setVariable ids.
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
   * The subclass passes bindings[2] as buttonAddPortfolio and bindings[1] as rv, and 0 as the
   * local field count.
   */
  protected BottomSheetSwitchPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton buttonAddPortfolio, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPortfolio = buttonAddPortfolio;
    this.rv = rv;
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
  public static BottomSheetSwitchPortfolioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSwitchPortfolioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetSwitchPortfolioBinding>inflateInternal(inflater, R.layout.bottom_sheet_switch_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSwitchPortfolioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSwitchPortfolioBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<BottomSheetSwitchPortfolioBinding>inflateInternal(inflater, R.layout.bottom_sheet_switch_portfolio, null, false, component);
  }

  public static BottomSheetSwitchPortfolioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSwitchPortfolioBinding bind(View view, Object component) {
    // The cast relies on view being the root of a bottom_sheet_switch_portfolio layout, the id
    // passed to ViewDataBinding.
    return (BottomSheetSwitchPortfolioBinding)bind(component, view, R.layout.bottom_sheet_switch_portfolio);
  }
}
