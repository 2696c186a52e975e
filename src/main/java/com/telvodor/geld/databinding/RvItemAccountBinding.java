/*
 * Declares the typed data-binding handle for an account list item: four views with IDs and one
 * bindable Accounts variable. setAccount is abstract, so the concrete subclass decides how a new
 * account reaches the views, while getAccount returns the stored value. All inflate and bind
 * overloads reach ViewDataBinding with this item's layout resource and, unless one is passed, the
 * default binding component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Accounts;

public abstract class RvItemAccountBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvLinked;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLastSynced;

  @NonNull
  public final TextView tvUserId;

  /**
   * Holds the account last given to setAccount, and is null until then.
   */
  @Bindable
  protected Accounts mAccount;

  protected RvItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvLinked, ImageView ivLogo, TextView tvLastSynced, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLinked = cvLinked;
    this.ivLogo = ivLogo;
    this.tvLastSynced = tvLastSynced;
    this.tvUserId = tvUserId;
  }

  public abstract void setAccount(@Nullable Accounts Account);

  @Nullable
  public Accounts getAccount() {
    return mAccount;
  }

  @NonNull
  public static RvItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root is the parent that receives the item. inflateInternal returns
    // the binding registered for this layout either way.
    return ViewDataBinding.<RvItemAccountBinding>inflateInternal(inflater, R.layout.rv_item_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemAccountBinding>inflateInternal(inflater, R.layout.rv_item_account, null, false, component);
  }

  @NonNull
  public static RvItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for this item layout over the given view through the registered mapper.
    return (RvItemAccountBinding)bind(component, view, R.layout.rv_item_account);
  }
}
