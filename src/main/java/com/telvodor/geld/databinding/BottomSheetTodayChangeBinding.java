/*
 * Declares the typed handle for the bottom_sheet_today_change layout as a data binding. It exposes
 * an included header binding, an included today-change binding and a total TextView, and holds
 * three bindable variables. Their setters are abstract, so a concrete subclass must store each
 * value, mark it dirty and rebind. Every inflate and bind overload funnels into ViewDataBinding,
 * using the default component when none is passed.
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

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.Home;

public abstract class BottomSheetTodayChangeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHomeAssetHeaderBinding llInvestmentsHeader;

  @NonNull
  public final LayoutTodayChangeBinding llToday;

  @NonNull
  public final TextView tvTotalTodayChange;

  /**
   * These backing fields are read by the getters and change only through the subclass setters. A
   * getter therefore returns the last value set, or 0 or null before any set.
   */
  @Bindable
  protected int mNumItems;

  @Bindable
  protected Portfolio mActivePortfolio;

  @Bindable
  protected Home mHomeActivity;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The view
   * arguments are stored once and never reassigned.
   */
  protected BottomSheetTodayChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeAssetHeaderBinding llInvestmentsHeader, LayoutTodayChangeBinding llToday,
      TextView tvTotalTodayChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInvestmentsHeader = llInvestmentsHeader;
    this.llToday = llToday;
    this.tvTotalTodayChange = tvTotalTodayChange;
  }

  public abstract void setNumItems(int NumItems);

  public int getNumItems() {
    return mNumItems;
  }

  public abstract void setActivePortfolio(Portfolio ActivePortfolio);

  public Portfolio getActivePortfolio() {
    return mActivePortfolio;
  }

  public abstract void setHomeActivity(Home HomeActivity);

  public Home getHomeActivity() {
    return mHomeActivity;
  }

  @NonNull
  public static BottomSheetTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil's default component, then forwards to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. It attaches to root
    // only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetTodayChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_today_change, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTodayChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<BottomSheetTodayChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_today_change, null, false, component);
  }

  @NonNull
  public static BottomSheetTodayChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTodayChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type. The view is expected to be the root of this layout.
    return (BottomSheetTodayChangeBinding)bind(component, view, R.layout.bottom_sheet_today_change);
  }
}
