/*
 * Exposes the views of the asset header layout: a MaterialCardView, an ImageView named
 * ivWatchlist, and the TextViews tvName and tvDescription. It declares no bound values, so callers
 * set content on these fields directly. Both inflation and binding go through layout_header_asset,
 * and the overloads fill in DataBindingUtil's default component when none is given.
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

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public abstract class LayoutHeaderAssetBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  protected LayoutHeaderAssetBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialCardView cvBack, final ImageView ivWatchlist,
      final TextView tvDescription, final TextView tvName) {
    // The constructor only stores the views it receives, and the final fields cannot be reassigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.ivWatchlist = ivWatchlist;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutHeaderAssetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderAssetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // If attachToRoot is true, the header is added to root; if false, root only provides layout
    // params.
    return ViewDataBinding.<LayoutHeaderAssetBinding>inflateInternal(inflater, R.layout.layout_header_asset, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderAssetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderAssetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<LayoutHeaderAssetBinding>inflateInternal(inflater, R.layout.layout_header_asset, null, false, component);
  }

  public static LayoutHeaderAssetBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderAssetBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // view must already be inflated from layout_header_asset, because that id is what selects the
    // binding type used in the cast.
    return (LayoutHeaderAssetBinding)bind(component, view, R.layout.layout_header_asset);
  }
}
