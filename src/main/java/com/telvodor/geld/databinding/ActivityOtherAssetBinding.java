/*
 * Abstract data-binding base for the other-asset layout. It holds the views (a progress button, a
 * balance card, included balance-history and header bindings, an icon and two text views) and
 * three bindable variables: asset, portfolio and database. The setters are abstract and left to a
 * concrete subclass. The getters read the protected fields directly, so each returns null until
 * its variable has been set. The static inflate and bind entry points pass the
 * activity_other_asset layout id into the ViewDataBinding runtime. Those without a component use
 * the default one from DataBindingUtil.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;

public abstract class ActivityOtherAssetBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CardView cvBalance;

  @NonNull
  public final CvBalanceHistoryBinding cvBalanceHistory;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvType;

  /**
   * Bindable variables stay null until the matching setter is called.
   */
  @Bindable
  protected OtherAssets mAsset;

  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected GeldDatabase mDatabase;

  /**
   * _localFieldCount is handed to the base class, which uses it to track observed local fields;
   * the included bindings are among the constructor arguments.
   */
  protected ActivityOtherAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton button, CardView cvBalance, CvBalanceHistoryBinding cvBalanceHistory,
      AssetTopHeaderBinding header, ImageView ivIcon, TextView tvBalance, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cvBalance = cvBalance;
    this.cvBalanceHistory = cvBalanceHistory;
    this.header = header;
    this.ivIcon = ivIcon;
    this.tvBalance = tvBalance;
    this.tvType = tvType;
  }

  /**
   * Abstract, so the concrete subclass decides how a new asset is stored and when rebinding
   * happens.
   */
  public abstract void setAsset(@Nullable OtherAssets asset);

  /**
   * Returns the stored field as is, or null if no asset has been set.
   */
  @Nullable
  public OtherAssets getAsset() {
    return mAsset;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  @NonNull
  public static ActivityOtherAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_other_asset and returns its binding. root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<ActivityOtherAssetBinding>inflateInternal(inflater, R.layout.activity_other_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtherAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityOtherAssetBinding>inflateInternal(inflater, R.layout.activity_other_asset, null, false, component);
  }

  public static ActivityOtherAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_other_asset; a view from another layout does
    // not yield this type.
    return (ActivityOtherAssetBinding)bind(component, view, R.layout.activity_other_asset);
  }
}
