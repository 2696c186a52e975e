/*
 * Gives typed access to the views of the screener filter bottom sheet and to four bindable values
 * (current filter, title, portfolio list, filter count) that feed it. Callers get an instance from
 * inflate or bind, which both go through the data binding library for
 * R.layout.bottom_sheet_screener_filters. The view fields are final and set once in the
 * constructor. The getters here only read the protected fields, while each setter is abstract and
 * is left to the concrete subclass, which stores the value and decides whether a rebind is needed.
 */
package com.telvodor.geld.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.screener.Filter;

import java.util.List;

public abstract class BottomSheetScreenerFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvApply;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final MaterialCardView cvReset;

  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final TextInputEditText etTo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputLayout textFrom;

  @NonNull
  public final TextInputLayout textTo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * Read by the concrete subclass, which builds the question heading and the description text from
   * this filter's title and description.
   */
  @Bindable
  protected Filter mCurrentFilter;

  @Bindable
  protected String mTitle;

  @Bindable
  protected List<Portfolio> mPortfolios;

  /**
   * An int, so it reads 0 until a value is set, and 0 keeps the count label hidden.
   */
  @Bindable
  protected int mNumFilters;

  /**
   * The views arrive already located, so the constructor only stores them. _localFieldCount is the
   * number of observable fields the base class watches for changes.
   */
  protected BottomSheetScreenerFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvApply, MaterialCardView cvInfo,
      MaterialCardView cvReset, TextInputEditText etFrom, TextInputEditText etTo,
      RecyclerView rv, TextInputLayout textFrom, TextInputLayout textTo, TextView tvFrom,
      TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvApply = cvApply;
    this.cvInfo = cvInfo;
    this.cvReset = cvReset;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.rv = rv;
    this.textFrom = textFrom;
    this.textTo = textTo;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  public abstract void setCurrentFilter(@Nullable Filter currentFilter);

  @Nullable
  public Filter getCurrentFilter() {
    return mCurrentFilter;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPortfolios(@Nullable List<Portfolio> Portfolios);

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setNumFilters(int numFilters);

  public int getNumFilters() {
    return mNumFilters;
  }

  @NonNull
  public static BottomSheetScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers who have no custom component need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<BottomSheetScreenerFiltersBinding>inflateInternal(inflater, R.layout.bottom_sheet_screener_filters, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetScreenerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so any layout params set on the layout's root element have no
    // parent to resolve against and the view is not attached anywhere.
    return ViewDataBinding.<BottomSheetScreenerFiltersBinding>inflateInternal(inflater, R.layout.bottom_sheet_screener_filters, null, false, component);
  }

  public static BottomSheetScreenerFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetScreenerFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library builds for a view inflated from this layout; the cast
    // assumes that view came from bottom_sheet_screener_filters.
    return (BottomSheetScreenerFiltersBinding)bind(component, view, R.layout.bottom_sheet_screener_filters);
  }
}
