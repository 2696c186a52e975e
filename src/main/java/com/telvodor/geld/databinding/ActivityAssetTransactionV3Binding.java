/*
 * Exposes the views of the activity_asset_transaction_v3 layout as final fields, with the header
 * and transaction card held as nested bindings for included layouts. It also carries four boolean
 * bindable values, each with a getter that returns its field and an abstract setter. The static
 * inflate overloads create the layout and the bind overloads wrap an existing view, and both
 * obtain an instance of this type through ViewDataBinding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityAssetTransactionV3Binding extends ViewDataBinding {
  /**
   * These four flags are written only by the subclass setters. Until a setter runs, each getter
   * returns false.
   */
  @Bindable
  protected boolean mShowBonusNote;

  @Bindable
  protected boolean mIsSplitChecked;

  @Bindable
  protected boolean mShowSplitNote;

  @Bindable
  protected boolean mHideFieldsForBonus;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  /**
   * The header and card are child bindings, so their views are reached through them rather than
   * directly.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RelativeLayout llLoadingView;

  /**
   * The loading container and this indicator are exposed so that callers can show or hide
   * progress. This class never changes them itself.
   */
  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final ScrollView svTransaction;

  @NonNull
  public final AssetTransactionCardV3Binding transactionCard;

  /**
   * Stores the views it is given without checks and forwards _localFieldCount to ViewDataBinding.
   */
  protected ActivityAssetTransactionV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activity, CircularProgressButton button,
      AssetTopHeaderBinding header, RelativeLayout llLoadingView,
      AVLoadingIndicatorView progressView, ScrollView svTransaction,
      AssetTransactionCardV3Binding transactionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.button = button;
    this.header = header;
    this.llLoadingView = llLoadingView;
    this.progressView = progressView;
    this.svTransaction = svTransaction;
    this.transactionCard = transactionCard;
  }

  /**
   * Each abstract setter is implemented by the subclass, which records the value and schedules a
   * rebind. The getter only returns the stored field.
   */
  public abstract void setShowBonusNote(boolean ShowBonusNote);

  public boolean getShowBonusNote() {
    return mShowBonusNote;
  }

  public abstract void setIsSplitChecked(boolean IsSplitChecked);

  public boolean getIsSplitChecked() {
    return mIsSplitChecked;
  }

  public abstract void setShowSplitNote(boolean ShowSplitNote);

  public boolean getShowSplitNote() {
    return mShowSplitNote;
  }

  public abstract void setHideFieldsForBonus(boolean HideFieldsForBonus);

  public boolean getHideFieldsForBonus() {
    return mHideFieldsForBonus;
  }

  /**
   * Inflates with the default binding component, no parent and no attaching.
   */
  @NonNull
  public static ActivityAssetTransactionV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the inflated root receives no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetTransactionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetTransactionV3Binding>inflateInternal(inflater, R.layout.activity_asset_transaction_v3, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Either way the binding is
   * returned.
   */
  @NonNull
  public static ActivityAssetTransactionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetTransactionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetTransactionV3Binding>inflateInternal(inflater, R.layout.activity_asset_transaction_v3, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from activity_asset_transaction_v3 for the cast in the
   * overload below to succeed.
   */
  @NonNull
  public static ActivityAssetTransactionV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetTransactionV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssetTransactionV3Binding)bind(component, view, R.layout.activity_asset_transaction_v3);
  }
}
