/*
 * Abstract data-binding holder for a deposit entry row. It exposes a change card, two images and
 * nine text views, and holds three bindable inputs: the database handle, the Deposits entry and
 * the Portfolio. The setters are abstract, so a concrete subclass decides how these inputs reach
 * the views, while the getters only return the protected fields. All inflate and bind overloads
 * route to ViewDataBinding with rv_item_deposits_home_entry, passing the default component unless
 * one is given.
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
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.deposits.Deposits;

public abstract class RvItemDepositsHomeEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvChange;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvDash;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvInvestment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The three bindable fields are written only through the abstract setters; each may be null, as
   * the getters are marked Nullable.
   */
  @Bindable
  protected GeldDatabase mDb;

  @Bindable
  protected Deposits mDeposit;

  @Bindable
  protected Portfolio mPortfolio;

  /**
   * Views arrive already resolved from the layout and are stored as given; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected RvItemDepositsHomeEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvChange, ImageView iv, ImageView iv2,
      TextView tvChange, TextView tvChangePercentage, TextView tvCurrentValue, TextView tvDash,
      TextView tvEndDate, TextView tvInvestment, TextView tvName, TextView tvPrice,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChange = cvChange;
    this.iv = iv;
    this.iv2 = iv2;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvCurrentValue = tvCurrentValue;
    this.tvDash = tvDash;
    this.tvEndDate = tvEndDate;
    this.tvInvestment = tvInvestment;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartDate = tvStartDate;
  }

  public abstract void setDb(@Nullable GeldDatabase db);

  @Nullable
  public GeldDatabase getDb() {
    return mDb;
  }

  public abstract void setDeposit(@Nullable Deposits deposit);

  @Nullable
  public Deposits getDeposit() {
    return mDeposit;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  @NonNull
  public static RvItemDepositsHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDepositsHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding by layout ID, so the returned object must be a subclass of
    // this type.
    return ViewDataBinding.<RvItemDepositsHomeEntryBinding>inflateInternal(inflater, R.layout.rv_item_deposits_home_entry, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemDepositsHomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemDepositsHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given layout parameters by a container.
    return ViewDataBinding.<RvItemDepositsHomeEntryBinding>inflateInternal(inflater, R.layout.rv_item_deposits_home_entry, null, false, component);
  }

  public static RvItemDepositsHomeEntryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemDepositsHomeEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from rv_item_deposits_home_entry, since that layout ID
    // selects the binding created for it.
    return (RvItemDepositsHomeEntryBinding)bind(component, view, R.layout.rv_item_deposits_home_entry);
  }
}
