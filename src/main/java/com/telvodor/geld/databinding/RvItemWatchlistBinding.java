/*
 * Declares the typed view fields and the bindable values of a watchlist row, with static entry
 * points that inflate or bind its layout. Inflation and binding go through ViewDataBinding using
 * the rv_item_watchlist layout id, and the result is cast to this type. Setters are abstract and
 * left to a subclass, while the getters here return the protected fields that subclass writes.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class RvItemWatchlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The four bindable fields are written only by subclass setters; the getters below just read
   * them back.
   */
  @Bindable
  protected List<Portfolio> mPortfolios;

  @Bindable
  protected int mSelectedOption;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already looked up.
   */
  protected RvItemWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChange, TextView tvChangePercentage, TextView tvExchange, TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setPortfolios(@Nullable List<Portfolio> portfolios);

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setSelectedOption(int selectedOption);

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleImage(@Nullable Drawable titleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @NonNull
  public static RvItemWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rv_item_watchlist and returns the binding created for it; with
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<RvItemWatchlistBinding>inflateInternal(inflater, R.layout.rv_item_watchlist, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemWatchlistBinding>inflateInternal(inflater, R.layout.rv_item_watchlist, null, false, component);
  }

  public static RvItemWatchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemWatchlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout is an RvItemWatchlistBinding.
    return (RvItemWatchlistBinding)bind(component, view, R.layout.rv_item_watchlist);
  }
}
