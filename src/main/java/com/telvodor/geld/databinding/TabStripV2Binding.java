/*
 * Declares the three-entry strip's public surface: the included entry bindings, the bindable
 * selected index and title list, and the inflate and bind factories. Every factory ends in
 * inflateInternal or bind with R.layout.tab_strip_v2, and uses DataBindingUtil's default component
 * when none is given. The setters are abstract, so marking the binding dirty is left to the
 * implementing class.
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

import com.telvodor.geld.R;

import java.util.List;

public abstract class TabStripV2Binding extends ViewDataBinding {
  @NonNull
  public final TabStripEntryV2Binding tabOne;

  @NonNull
  public final TabStripEntryV2Binding tabThree;

  @NonNull
  public final TabStripEntryV2Binding tabTwo;

  /**
   * The implementing class reads this during its binding pass; only its setters pair a write with
   * a dirty bit and a rebind, so writing the field directly schedules nothing.
   */
  @Bindable
  protected int mSelectedTab;

  @Bindable
  protected List<String> mTitles;

  /**
   * _localFieldCount is the number of local fields the base tracks; the entries arrive in the
   * order one, three, two, which the implementing class follows when casting its slots.
   */
  protected TabStripV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabStripEntryV2Binding tabOne, TabStripEntryV2Binding tabThree,
      TabStripEntryV2Binding tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOne = tabOne;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  public abstract void setSelectedTab(int selectedTab);

  public int getSelectedTab() {
    return mSelectedTab;
  }

  public abstract void setTitles(List<String> titles);

  public List<String> getTitles() {
    return mTitles;
  }

  @NonNull
  public static TabStripV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabStripV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabStripV2Binding>inflateInternal(inflater, R.layout.tab_strip_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TabStripV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a parent always inflate with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabStripV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not apply the layout root's layout parameters.
    return ViewDataBinding.<TabStripV2Binding>inflateInternal(inflater, R.layout.tab_strip_v2, null, false, component);
  }

  @NonNull
  public static TabStripV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabStripV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that is found or created for an already inflated view.
    return (TabStripV2Binding)bind(component, view, R.layout.tab_strip_v2);
  }
}
