/*
 * Abstract data-binding base for the market watch layout: it holds final references to the
 * included header binding, the bottom navigation, the tab strip and the pager. A concrete subclass
 * fills these through the protected constructor. Every static inflate and bind entry point ends in
 * the ViewDataBinding runtime, with the activity_market_watch layout id. The entry points that
 * take no component use the default one from DataBindingUtil.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.BottomNavigation;

public abstract class ActivityMarketWatchBinding extends ViewDataBinding {
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final BottomNavigation navigation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the
   * implementation passes 1, for the included header.
   */
  protected ActivityMarketWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetTopHeaderBinding header, BottomNavigation navigation, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.navigation = navigation;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMarketWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot is passed through
    // unchanged, so root may be null only when it is false.
    return ViewDataBinding.<ActivityMarketWatchBinding>inflateInternal(inflater, R.layout.activity_market_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is left detached.
    return ViewDataBinding.<ActivityMarketWatchBinding>inflateInternal(inflater, R.layout.activity_market_watch, null, false, component);
  }

  public static ActivityMarketWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds only if the view was inflated from
    // activity_market_watch.
    return (ActivityMarketWatchBinding)bind(component, view, R.layout.activity_market_watch);
  }
}
