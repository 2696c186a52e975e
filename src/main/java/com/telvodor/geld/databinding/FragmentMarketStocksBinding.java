/*
 * Declares the market stocks layout's views: a country image and a title row with its text, a
 * RecyclerView, and a Facebook Shimmer placeholder, along with a bindable Indices value. Static
 * inflate and bind methods produce the concrete binding for this layout id and hand it back as
 * this type. The view fields are fixed at construction, and setIndex is left to the subclass.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Indices;

public abstract class FragmentMarketStocksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIndexCountry;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Indices mIndex;

  protected FragmentMarketStocksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIndexCountry, LinearLayout llTitle, RecyclerView rv, ShimmerFrameLayout shimmer,
      TextView tvTitle) {
    // The views arrive already located by the subclass and are stored as final fields, so they
    // stay the same for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndexCountry = ivIndexCountry;
    this.llTitle = llTitle;
    this.rv = rv;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
  }

  public abstract void setIndex(@Nullable Indices index);

  @Nullable
  public Indices getIndex() {
    return mIndex;
  }

  @NonNull
  public static FragmentMarketStocksBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMarketStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentMarketStocksBinding>inflateInternal(inflater, R.layout.fragment_market_stocks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root has no parent layout params.
    return ViewDataBinding.<FragmentMarketStocksBinding>inflateInternal(inflater, R.layout.fragment_market_stocks, null, false, component);
  }

  public static FragmentMarketStocksBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMarketStocksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, or the binding found will not fit this
    // cast.
    return (FragmentMarketStocksBinding)bind(component, view, R.layout.fragment_market_stocks);
  }
}
