/*
 * Declares the typed view fields and the bindable accounts count for the
 * fragment_asset_home_linked_accounts layout, and leaves the count setter abstract for a subclass
 * that applies it to the views. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete binding for that layout. The overloads without a
 * component use DataBindingUtil's default component. The constructor only stores the views it is
 * given, so the subclass decides which inflated view fills each field.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class FragmentAssetHomeLinkedAccountsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal65;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical75;

  @NonNull
  public final ImageView ivThirdParty;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Backing value for the bindable accounts count; it starts at 0 and is meant to change through
   * setAccountsCount.
   */
  @Bindable
  protected int mAccountsCount;

  /**
   * The parameter order is the contract with subclasses: each view must be passed in exactly this
   * position, and _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentAssetHomeLinkedAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineHorizontal20, Guideline guidelineHorizontal65,
      Guideline guidelineHorizontal80, Guideline guidelineVertical25,
      Guideline guidelineVertical75, ImageView ivThirdParty, ConstraintLayout llEmpty,
      RecyclerView rv, TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal65 = guidelineHorizontal65;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.ivThirdParty = ivThirdParty;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  /**
   * An implementation has to store the value and schedule a rebind so the views follow it.
   */
  public abstract void setAccountsCount(int accountsCount);

  public int getAccountsCount() {
    return mAccountsCount;
  }

  @NonNull
  public static FragmentAssetHomeLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it; when
    // attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<FragmentAssetHomeLinkedAccountsBinding>inflateInternal(inflater, R.layout.fragment_asset_home_linked_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssetHomeLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssetHomeLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload but with no parent, so the returned root stands alone.
    return ViewDataBinding.<FragmentAssetHomeLinkedAccountsBinding>inflateInternal(inflater, R.layout.fragment_asset_home_linked_accounts, null, false, component);
  }

  public static FragmentAssetHomeLinkedAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssetHomeLinkedAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, because ViewDataBinding.bind
    // chooses the binding class from the layout id.
    return (FragmentAssetHomeLinkedAccountsBinding)bind(component, view, R.layout.fragment_asset_home_linked_accounts);
  }
}
