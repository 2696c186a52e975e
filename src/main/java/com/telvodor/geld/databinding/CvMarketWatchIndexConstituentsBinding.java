/*
 * Declares the index constituents card layout as a data-binding class holding a title, two image
 * controls and a RecyclerView as final fields. Static helpers inflate
 * cv_market_watch_index_constituents or bind an existing view. The short forms fill in the default
 * binding component and call the deprecated forms, which pass the layout id to the shared inflate
 * or bind routine of ViewDataBinding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class CvMarketWatchIndexConstituentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDisplayFormat;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order given; a subclass must match this parameter order, since both
   * ImageView arguments share a type and a swap would not be caught at compile time.
   */
  protected CvMarketWatchIndexConstituentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDisplayFormat, ImageView ivSort, RecyclerView rv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDisplayFormat = ivDisplayFormat;
    this.ivSort = ivSort;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CvMarketWatchIndexConstituentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the inflater instance that is used to inflate the layout. It is a
   * convenience method for the inflate method.
   *
   * @param inflater inflater used to inflate the layout
   * @return CvMarketWatchIndexConstituentsBinding
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CvMarketWatchIndexConstituentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvMarketWatchIndexConstituentsBinding>inflateInternal(inflater, R.layout.cv_market_watch_index_constituents, root, attachToRoot, component);
  }

  @NonNull
  public static CvMarketWatchIndexConstituentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvMarketWatchIndexConstituentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller adds it to a container.
    return ViewDataBinding.<CvMarketWatchIndexConstituentsBinding>inflateInternal(inflater, R.layout.cv_market_watch_index_constituents, null, false, component);
  }

  public static CvMarketWatchIndexConstituentsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CvMarketWatchIndexConstituentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result to this type under this layout id.
    return (CvMarketWatchIndexConstituentsBinding)bind(component, view, R.layout.cv_market_watch_index_constituents);
  }
}
