/*
 * Declares the data binding surface for a row showing an Ssy entry: eleven view fields plus three
 * bindable values, a Portfolio, an Ssy and a GeldDatabase. The setters for these values are
 * abstract and left to the implementation class, and the getters return the stored values, which
 * are null until set. Overloads without a component obtain the default component from
 * DataBindingUtil and forward to the deprecated ones. Those inflate or bind rv_item_ssy_home_entry
 * through ViewDataBinding.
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
import com.telvodor.geld.db.entities.fixed_income.Ssy;

public abstract class RvItemSsyHomeEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvChange;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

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
   * These fields hold only what the setters stored; how they reach the views depends on the
   * implementation's setters and bindings.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected Ssy mSsy;

  @Bindable
  protected GeldDatabase mDb;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the view arguments arrive already
   * resolved and are kept as public final fields.
   */
  protected RvItemSsyHomeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvChange, ImageView iv, ImageView iv2, TextView tvChangePercentage,
      TextView tvCurrentValue, TextView tvDash, TextView tvEndDate, TextView tvInvestment,
      TextView tvName, TextView tvPrice, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChange = cvChange;
    this.iv = iv;
    this.iv2 = iv2;
    this.tvChangePercentage = tvChangePercentage;
    this.tvCurrentValue = tvCurrentValue;
    this.tvDash = tvDash;
    this.tvEndDate = tvEndDate;
    this.tvInvestment = tvInvestment;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartDate = tvStartDate;
  }

  /**
   * setPortfolio, setSsy and setDb are abstract, so whether a new value triggers a rebind is up to
   * the implementing class.
   */
  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  public abstract void setSsy(@Nullable Ssy ssy);

  public abstract void setDb(@Nullable GeldDatabase db);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  @Nullable
  public Ssy getSsy() {
    return mSsy;
  }

  @Nullable
  public GeldDatabase getDb() {
    return mDb;
  }

  @NonNull
  public static RvItemSsyHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated row to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSsyHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemSsyHomeEntryBinding>inflateInternal(inflater, R.layout.rv_item_ssy_home_entry, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSsyHomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSsyHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned unattached.
    return ViewDataBinding.<RvItemSsyHomeEntryBinding>inflateInternal(inflater, R.layout.rv_item_ssy_home_entry, null, false, component);
  }

  public static RvItemSsyHomeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSsyHomeEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_item_ssy_home_entry; bind looks up the
    // binding for that layout id.
    return (RvItemSsyHomeEntryBinding)bind(component, view, R.layout.rv_item_ssy_home_entry);
  }
}
