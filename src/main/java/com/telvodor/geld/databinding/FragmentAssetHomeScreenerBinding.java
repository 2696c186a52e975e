/*
 * Declares the typed view fields and the bindable asset count for the fragment_asset_home_screener
 * layout. The layout holds a create-screen progress button, a preset list, a TabStripV2 and three
 * included tab layouts, each exposed through its own binding. The count setter is abstract, so a
 * subclass decides how the count affects the views. The static inflate and bind methods pass this
 * layout id to ViewDataBinding, which creates the matching concrete binding. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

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

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.TabStripV2;

public abstract class FragmentAssetHomeScreenerBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton buttonCreateScreen;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvPresets;

  @NonNull
  public final TabStripV2 tabStrip;

  /**
   * The included tab layouts are kept as their own bindings, so their inner views are reached
   * through those bindings' fields.
   */
  @NonNull
  public final TabBasicScreenBinding tabBasicScreens;

  @NonNull
  public final TabCustomScreenBinding tabCustomScreen;

  @NonNull
  public final TabSavedScreenBinding tabSavedScreens;

  /**
   * Backing value for the bindable asset count; it starts at 0 and is meant to change through
   * setAssetCount.
   */
  @Bindable
  protected int mAssetCount;

  /**
   * The parameter order differs from the field order, with the three tab bindings before tabStrip,
   * so subclasses must follow this signature and not the field list when passing views.
   */
  protected FragmentAssetHomeScreenerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton buttonCreateScreen, LinearLayout layoutTabs,
      LinearLayout llEmpty, RecyclerView rvPresets, TabBasicScreenBinding tabBasicScreens,
      TabCustomScreenBinding tabCustomScreen, TabSavedScreenBinding tabSavedScreens,
      TabStripV2 tabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBasicScreens = tabBasicScreens;
    this.tabCustomScreen = tabCustomScreen;
    this.tabSavedScreens = tabSavedScreens;
    this.buttonCreateScreen = buttonCreateScreen;
    this.layoutTabs = layoutTabs;
    this.llEmpty = llEmpty;
    this.rvPresets = rvPresets;
    this.tabStrip = tabStrip;
  }

  /**
   * An implementation has to store the value and schedule a rebind so the views follow it.
   */
  public abstract void setAssetCount(int assetCount);

  public int getAssetCount() {
    return mAssetCount;
  }

  @NonNull
  public static FragmentAssetHomeScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; when
    // attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<FragmentAssetHomeScreenerBinding>inflateInternal(inflater, R.layout.fragment_asset_home_screener, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetHomeScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload but with no parent, so the returned root stands alone.
    return ViewDataBinding.<FragmentAssetHomeScreenerBinding>inflateInternal(inflater, R.layout.fragment_asset_home_screener, null, false, component);
  }

  public static FragmentAssetHomeScreenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetHomeScreenerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, because ViewDataBinding.bind
    // chooses the binding class from the layout id.
    return (FragmentAssetHomeScreenerBinding)bind(component, view, R.layout.fragment_asset_home_screener);
  }
}
