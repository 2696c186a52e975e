/*
 * Exposes the eight views of the add-to-watchlist asset row and two bindable variables: a
 * watchlisted flag and a list of description strings. The concrete binding reads both variables
 * when it refreshes the row. The setters are abstract so the subclass can record which variable
 * changed and schedule a rebind; the getters only return the last value stored. Static inflate and
 * bind overloads create the binding from the rv_item_asset_add_to_watchlist layout or attach it to
 * a view that is already inflated. When no binding component is given, they fill in the library
 * default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import java.util.List;

public abstract class RvItemAssetAddToWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final View borderBottom;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  /**
   * Null until set. The concrete binding unboxes null as false, so an unset flag shows the row as
   * not watchlisted.
   */
  @Bindable
  protected Boolean mIsWatchListed;

  /**
   * Ordered strings whose first entry, when present, becomes the exchange text. A null list and an
   * empty list both hide that text.
   */
  @Bindable
  protected List<String> mDescriptionList;

  /**
   * The concrete binding passes the views in this parameter order after casting them from its
   * bindings array.
   */
  protected RvItemAssetAddToWatchlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderBottom, ConstraintLayout cl, ImageView ivArrow,
      ImageView ivWatchlist, LinearLayout llAdd, LinearLayout llRemove, TextView tvExchange,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBottom = borderBottom;
    this.cl = cl;
    this.ivArrow = ivArrow;
    this.ivWatchlist = ivWatchlist;
    this.llAdd = llAdd;
    this.llRemove = llRemove;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setIsWatchListed(@Nullable Boolean isWatchListed);

  @Nullable
  public Boolean getIsWatchListed() {
    return mIsWatchListed;
  }

  /**
   * Implementations store the reference as given, so later changes to the list take effect only
   * when a rebind runs.
   */
  public abstract void setDescriptionList(@Nullable List<String> descriptionList);

  @Nullable
  public List<String> getDescriptionList() {
    return mDescriptionList;
  }

  @NonNull
  public static RvItemAssetAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAssetAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row gets root's layout parameters without
    // being added to root.
    return ViewDataBinding.<RvItemAssetAddToWatchlistBinding>inflateInternal(inflater, R.layout.rv_item_asset_add_to_watchlist, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemAssetAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAssetAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<RvItemAssetAddToWatchlistBinding>inflateInternal(inflater, R.layout.rv_item_asset_add_to_watchlist, null, false, component);
  }

  public static RvItemAssetAddToWatchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAssetAddToWatchlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from rv_item_asset_add_to_watchlist.
    return (RvItemAssetAddToWatchlistBinding)bind(component, view, R.layout.rv_item_asset_add_to_watchlist);
  }
}
