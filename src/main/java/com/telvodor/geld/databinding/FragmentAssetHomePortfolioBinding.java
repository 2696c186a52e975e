/*
 * Declares the typed view fields and the bindable asset count for the
 * fragment_asset_home_portfolio layout: a Lottie animation, a search field inside a
 * TextInputLayout, the asset RecyclerView and several LinearLayout panels for the empty, loading,
 * no-data and timestamp states. The count setter is abstract, so a subclass decides how the count
 * drives those panels. The static inflate and bind methods pass this layout id to ViewDataBinding,
 * which creates the matching concrete binding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public abstract class FragmentAssetHomePortfolioBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout llChartLoading;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llNonEmpty;

  @NonNull
  public final LinearLayout llReturnType;

  @NonNull
  public final LinearLayout llUpdatedTimestamp;

  @NonNull
  public final RecyclerView rvAssetHome;

  @NonNull
  public final TextInputLayout textInputSearch;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvReturnType;

  /**
   * Backing value for the bindable asset count; it starts at 0 and is meant to change through
   * setAssetCount.
   */
  @Bindable
  protected int mAssetCount;

  /**
   * Subclasses must pass the thirteen views in exactly this order, which follows the field order;
   * swapping two views of the same type, such as two LinearLayouts, would compile but wire the
   * wrong panel.
   */
  protected FragmentAssetHomePortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextInputEditText etSearch,
      LinearLayout llChartLoading, LinearLayout llEmpty, LinearLayout llNoData,
      LinearLayout llNonEmpty, LinearLayout llReturnType, LinearLayout llUpdatedTimestamp,
      RecyclerView rvAssetHome, TextInputLayout textInputSearch, TextView tvEmptyMessage,
      TextView tvLastUpdated, TextView tvReturnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.etSearch = etSearch;
    this.llChartLoading = llChartLoading;
    this.llEmpty = llEmpty;
    this.llNoData = llNoData;
    this.llNonEmpty = llNonEmpty;
    this.llReturnType = llReturnType;
    this.llUpdatedTimestamp = llUpdatedTimestamp;
    this.rvAssetHome = rvAssetHome;
    this.textInputSearch = textInputSearch;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLastUpdated = tvLastUpdated;
    this.tvReturnType = tvReturnType;
  }

  /**
   * An implementation has to store the value and schedule a rebind so the panel visibilities
   * follow it.
   */
  public abstract void setAssetCount(int assetCount);

  public int getAssetCount() {
    return mAssetCount;
  }

  @NonNull
  public static FragmentAssetHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; when
    // attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<FragmentAssetHomePortfolioBinding>inflateInternal(inflater, R.layout.fragment_asset_home_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetHomePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload but with no parent, so the returned root stands alone.
    return ViewDataBinding.<FragmentAssetHomePortfolioBinding>inflateInternal(inflater, R.layout.fragment_asset_home_portfolio, null, false, component);
  }

  public static FragmentAssetHomePortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetHomePortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, because ViewDataBinding.bind
    // chooses the binding class from the layout id.
    return (FragmentAssetHomePortfolioBinding)bind(component, view, R.layout.fragment_asset_home_portfolio);
  }
}
