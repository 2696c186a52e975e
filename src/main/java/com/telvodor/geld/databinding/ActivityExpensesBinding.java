/*
 * Abstract data-binding holder for the activity_expenses layout. It exposes the layout's views,
 * and the included header's own binding, as final fields that the constructor sets once. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_expenses. The non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.SearchBar;
import com.telvodor.geld.ui.custom_views.BottomNavigation;

public abstract class ActivityExpensesBinding extends ViewDataBinding {
  public final CoordinatorLayout cl;

  public final FloatingActionButton fab;

  /**
   * Not a View but the nested binding of the included header, so the header's views are reached
   * through this object's own fields.
   */
  public final AssetTopHeaderBinding header;

  public final LinearLayout ll;

  public final LinearLayout llFab;

  public final SearchBar llSearchBar;

  public final BottomNavigation navigation;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * The local field count goes straight to the base class, which uses it to size its tracking of
   * observed fields; subclasses choose the number.
   */
  protected ActivityExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, FloatingActionButton fab, AssetTopHeaderBinding header, LinearLayout ll,
      LinearLayout llFab, SearchBar llSearchBar, BottomNavigation navigation, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.fab = fab;
    this.header = header;
    this.ll = ll;
    this.llFab = llFab;
    this.llSearchBar = llSearchBar;
    this.navigation = navigation;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityExpensesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpensesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout ID is fixed here, so the returned binding always describes activity_expenses
    // whatever parent is given.
    return ViewDataBinding.<ActivityExpensesBinding>inflateInternal(inflater, R.layout.activity_expenses, root, attachToRoot, component);
  }

  public static ActivityExpensesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpensesBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and false returns the layout root detached, so the caller must add it
    // to a view tree itself.
    return ViewDataBinding.<ActivityExpensesBinding>inflateInternal(inflater, R.layout.activity_expenses, null, false, component);
  }

  public static ActivityExpensesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpensesBinding bind(View view, Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type for the fixed
    // layout ID.
    return (ActivityExpensesBinding)bind(component, view, R.layout.activity_expenses);
  }
}
