/*
 * Declares the data-binding contract for the activity_cash_accounts_home layout: ten typed view
 * fields including a nested AssetTopHeaderBinding, one int bindable totalAccountCount, and static
 * factories. A subclass supplies the setter. Every factory routes through
 * ViewDataBinding.inflateInternal or the inherited bind, filling a missing component from
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;

public abstract class ActivityCashAccountsHomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Nested binding for the included header layout; its views are reached through this object.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llEmptyCashAccount;

  @NonNull
  public final LinearLayout llFab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvEmptyDescription;

  /**
   * A primitive, so it reads 0 until setTotalAccountCount is called and is never null.
   */
  @Bindable
  protected int mTotalAccountCount;

  /**
   * A subclass passes its views in this parameter order, taken from its slot array, and each one
   * is stored in the field of the same name.
   */
  protected ActivityCashAccountsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, FloatingActionButton fab,
      AssetTopHeaderBinding header, ImageView ivEmptyLogo, LinearLayout llEmpty,
      ConstraintLayout llEmptyCashAccount, LinearLayout llFab, RecyclerView rv, TextView tvCta,
      TextView tvEmptyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.fab = fab;
    this.header = header;
    this.ivEmptyLogo = ivEmptyLogo;
    this.llEmpty = llEmpty;
    this.llEmptyCashAccount = llEmptyCashAccount;
    this.llFab = llFab;
    this.rv = rv;
    this.tvCta = tvCta;
    this.tvEmptyDescription = tvEmptyDescription;
  }

  /**
   * Abstract; the concrete subclass decides how a new count reaches the views.
   */
  public abstract void setTotalAccountCount(int totalAccountCount);

  /**
   * Returns the stored field, not a value read back from any view.
   */
  public int getTotalAccountCount() {
    return mTotalAccountCount;
  }

  @NonNull
  public static ActivityCashAccountsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAccountsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cash_accounts_home with the given parent and attach flag, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityCashAccountsHomeBinding>inflateInternal(inflater, R.layout.activity_cash_accounts_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashAccountsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashAccountsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityCashAccountsHomeBinding>inflateInternal(inflater, R.layout.activity_cash_accounts_home, null, false, component);
  }

  public static ActivityCashAccountsHomeBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashAccountsHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from activity_cash_accounts_home, since that
    // layout id selects the binding class.
    return (ActivityCashAccountsHomeBinding)bind(component, view, R.layout.activity_cash_accounts_home);
  }
}
