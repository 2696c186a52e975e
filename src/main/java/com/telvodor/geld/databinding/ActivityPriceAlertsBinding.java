/*
 * Declares the typed views of the price-alerts data-binding layout and the static ways to obtain a
 * binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * price-alerts layout, and each bind overload ends in the base bind with that layout. The
 * overloads without a component use DataBindingUtil's default component. Because the class is
 * abstract, a subclass supplies the views through the protected constructor.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.TabStrip;

public abstract class ActivityPriceAlertsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabStrip tabStrip;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   */
  protected ActivityPriceAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activity, AssetTopHeaderBinding header, RecyclerView rv, TabStrip tabStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.header = header;
    this.rv = rv;
    this.tabStrip = tabStrip;
  }

  @NonNull
  public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default binding component and passes the other arguments on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPriceAlertsBinding>inflateInternal(inflater, R.layout.activity_price_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the layout detached.
    return ViewDataBinding.<ActivityPriceAlertsBinding>inflateInternal(inflater, R.layout.activity_price_alerts, null, false, component);
  }

  public static ActivityPriceAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against the price-alerts layout id, and the result is cast to
    // this type.
    return (ActivityPriceAlertsBinding)bind(component, view, R.layout.activity_price_alerts);
  }
}
