/*
 * Exposes the views of the activity_asset_transaction_v2 layout as final fields, including three
 * nested bindings for included layouts. It also holds five boolean bindable values, each with a
 * getter here and an abstract setter. The inflate overloads inflate that layout and the bind
 * overloads wrap a view already inflated from it, and both return an instance of this type through
 * ViewDataBinding. Callers change the layout's state only through the setters, because the getters
 * just return the protected fields.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

public abstract class ActivityAssetTransactionV2Binding extends ViewDataBinding {
  /**
   * The five bindable flags are written only by the subclass setters, so each getter returns the
   * last value set, or false before any setter has run.
   */
  @Bindable
  protected boolean mIsBuy;

  @Bindable
  protected boolean mShowBonusNote;

  @Bindable
  protected boolean mShowSplitNote;

  @Bindable
  protected boolean mIsSplitChecked;

  @Bindable
  protected boolean mHideFieldsForBonus;

  @NonNull
  public final LinearLayout activity;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CircularProgressButton buttonTransaction;

  /**
   * The header is a nested binding for an included layout, not a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llLoadingView;

  /**
   * The ticker row is also a nested binding for an included layout.
   */
  @NonNull
  public final RvItemAssetAutocompleteBinding llTicker;

  @NonNull
  public final ScrollView svTransaction;

  @NonNull
  public final AssetTransactionCardV2Binding transactionCard;

  /**
   * Takes every view already resolved by the caller and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected ActivityAssetTransactionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activity, LottieAnimationView animationView,
      CircularProgressButton buttonTransaction, LayoutHeaderV2Binding header,
      LinearLayout llLoadingView, RvItemAssetAutocompleteBinding llTicker, ScrollView svTransaction,
      AssetTransactionCardV2Binding transactionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.animationView = animationView;
    this.buttonTransaction = buttonTransaction;
    this.header = header;
    this.llLoadingView = llLoadingView;
    this.llTicker = llTicker;
    this.svTransaction = svTransaction;
    this.transactionCard = transactionCard;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value, marks it dirty
   * and schedules a rebind. The matching getter does no work of its own.
   */
  public abstract void setIsBuy(boolean IsBuy);

  public boolean getIsBuy() {
    return mIsBuy;
  }

  public abstract void setShowBonusNote(boolean ShowBonusNote);

  public boolean getShowBonusNote() {
    return mShowBonusNote;
  }

  public abstract void setShowSplitNote(boolean ShowSplitNote);

  public boolean getShowSplitNote() {
    return mShowSplitNote;
  }

  public abstract void setIsSplitChecked(boolean IsSplitChecked);

  public boolean getIsSplitChecked() {
    return mIsSplitChecked;
  }

  public abstract void setHideFieldsForBonus(boolean HideFieldsForBonus);

  public boolean getHideFieldsForBonus() {
    return mHideFieldsForBonus;
  }

  @NonNull
  public static ActivityAssetTransactionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because the parent is null, the inflated root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAssetTransactionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetTransactionV2Binding>inflateInternal(inflater, R.layout.activity_asset_transaction_v2, null, false, component);
  }

  @NonNull
  public static ActivityAssetTransactionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetTransactionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssetTransactionV2Binding>inflateInternal(inflater, R.layout.activity_asset_transaction_v2, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_asset_transaction_v2, because the cast expects a binding of
   * this type for that layout.
   */
  @NonNull
  public static ActivityAssetTransactionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssetTransactionV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssetTransactionV2Binding)bind(component, view, R.layout.activity_asset_transaction_v2);
  }
}
