/*
 * Declares the typed view handles of the watchlist layout and one int count it can be bound with,
 * along with the static calls that inflate the layout or bind a view already inflated. A subclass
 * fills the five view fields through the protected constructor and implements setAssetCount.
 * getAssetCount returns what that setter stored, which is zero until a count is set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public abstract class FragmentAssetHomeWatchlistBinding extends ViewDataBinding {

  // Bindable Fields
  @Bindable
  protected int mAssetCount;

  public final com.google.android.material.textfield.TextInputEditText etSearch;
  public final LinearLayout llEmpty;
  public final LinearLayout llNonEmpty;
  public final RecyclerView rv;
  public final com.google.android.material.textfield.TextInputLayout textInputSearch;

  /**
   * View arguments must come in this order; llEmpty and llNonEmpty share a type, so swapping them
   * compiles but binds them the wrong way round.
   */
  protected FragmentAssetHomeWatchlistBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextInputEditText etSearch, LinearLayout llEmpty, LinearLayout llNonEmpty,
      RecyclerView rv, TextInputLayout textInputSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llNonEmpty = llNonEmpty;
    this.rv = rv;
    this.textInputSearch = textInputSearch;
  }

  //getters

  public int getAssetCount() {
    return mAssetCount;
  }
  /**
   * The subclass decides whether a new count also triggers a rebind.
   */
  public abstract void setAssetCount(int Count);

  @NonNull
  public static FragmentAssetHomeWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return (FragmentAssetHomeWatchlistBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_asset_home_watchlist, null, false, component);
  }

  @NonNull
  public static FragmentAssetHomeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent only supplies layout params unless attachToParent is true.
    return (FragmentAssetHomeWatchlistBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_asset_home_watchlist, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAssetHomeWatchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeWatchlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to build; the cast holds only for views of this
    // layout.
    return (FragmentAssetHomeWatchlistBinding)bind(component, view, R.layout.fragment_asset_home_watchlist);
  }
}
