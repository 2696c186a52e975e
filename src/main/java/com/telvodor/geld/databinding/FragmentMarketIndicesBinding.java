/*
 * Holds the market indices layout's two included card bindings, a header and a constituents card,
 * plus one bindable Indices value. inflate and bind build the concrete binding for this layout id
 * and return it typed as this class. setIndex is left to the subclass, and getIndex returns the
 * stored field.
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
import com.telvodor.geld.db.entities.Indices;

public abstract class FragmentMarketIndicesBinding extends ViewDataBinding {
  @NonNull
  public final CvMarketWatchIndexConstituentsBinding cvIndexConstituents;

  @NonNull
  public final CvMarketWatchIndexHeaderBinding cvIndicesHeader;

  @Bindable
  protected Indices mIndex;

  protected FragmentMarketIndicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CvMarketWatchIndexConstituentsBinding cvIndexConstituents,
      CvMarketWatchIndexHeaderBinding cvIndicesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIndexConstituents = cvIndexConstituents;
    this.cvIndicesHeader = cvIndicesHeader;
  }

  public abstract void setIndex(@Nullable Indices index);

  @Nullable
  public Indices getIndex() {
    return mIndex;
  }

  @NonNull
  public static FragmentMarketIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentMarketIndicesBinding>inflateInternal(inflater, R.layout.fragment_market_indices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentMarketIndicesBinding>inflateInternal(inflater, R.layout.fragment_market_indices, null, false, component);
  }

  public static FragmentMarketIndicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMarketIndicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, or the binding found will not match this cast.
    return (FragmentMarketIndicesBinding)bind(component, view, R.layout.fragment_market_indices);
  }
}
