/*
 * Declares the view references for the market watch placeholder layout, a border container plus
 * sector and change percentage texts, over the data binding base class. The inflate and bind
 * overloads pass the layout id and either a given component or
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding's inflateInternal or bind. The runtime
 * supplies the concrete subclass that fills the fields.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class ShimmerMarketWatchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout border;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvSector;

  /**
   * _localFieldCount is passed through unchanged to the base class before the three views are
   * stored.
   */
  protected ShimmerMarketWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout border, TextView tvChangePercentage, TextView tvSector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.tvChangePercentage = tvChangePercentage;
    this.tvSector = tvSector;
  }

  @NonNull
  public static ShimmerMarketWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerMarketWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true; root also supplies the layout
    // params.
    return ViewDataBinding.<ShimmerMarketWatchBinding>inflateInternal(inflater, R.layout.shimmer_market_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerMarketWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerMarketWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerMarketWatchBinding>inflateInternal(inflater, R.layout.shimmer_market_watch, null, false, component);
  }

  public static ShimmerMarketWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerMarketWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from shimmer_market_watch; the cast relies on the
    // runtime mapping that layout to a subclass of this type.
    return (ShimmerMarketWatchBinding)bind(component, view, R.layout.shimmer_market_watch);
  }
}
