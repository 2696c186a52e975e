/*
 * Describes one entry row for a Ppf on the home list: typed references to its card, two images and
 * eight text views, plus four bindable inputs, namely the Ppf itself, the Portfolio, the
 * GeldDatabase and a Context. The subclass derives every displayed string from those inputs, so
 * the amounts and the change figure need the database and context as well as the entity. Setters
 * are abstract so the subclass can track which inputs changed, and the getters return the stored
 * fields. Instances come from inflate or bind, and the short overloads pass DataBindingUtil's
 * default component.
 */
package com.telvodor.geld.databinding;

import android.content.Context;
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
import com.telvodor.geld.db.entities.fixed_income.Ppf;

public abstract class RvItemPpfHomeEntryBinding extends ViewDataBinding {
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

  /**
   * Receives the interest amount in the subclass's binding pass.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Source of the name and dates; together with mDb it is also the source of the investment,
   * interest, balance and change figures.
   */
  @Bindable
  protected Ppf mPpf;

  /**
   * Supplies the view currency that amounts are converted into; when it is null, a null currency
   * reaches the conversion.
   */
  @Bindable
  protected Portfolio mPortfolio;

  /**
   * Handed to every Ppf and Money call that computes or converts an amount.
   */
  @Bindable
  protected GeldDatabase mDb;

  /**
   * Read only for the change percentage, through Ppf.getChange.
   */
  @Bindable
  protected Context mContext;

  protected RvItemPpfHomeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations mark the input dirty and schedule a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setPpf(@Nullable Ppf Ppf);

  @Nullable
  public Ppf getPpf() {
    return this.mPpf;
  }

  public abstract void setPortfolio(@Nullable Portfolio Portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return this.mPortfolio;
  }

  public abstract void setDb(@Nullable GeldDatabase Db);

  @Nullable
  public GeldDatabase getDb() {
    return this.mDb;
  }

  public abstract void setContext(@Nullable Context Context);

  @Nullable
  public Context getContext() {
    return this.mContext;
  }

  @NonNull
  public static RvItemPpfHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that does the inflation; the non-deprecated overloads reach it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static RvItemPpfHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemPpfHomeEntryBinding>inflateInternal(inflater, R.layout.rv_item_ppf_home_entry, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemPpfHomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemPpfHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemPpfHomeEntryBinding>inflateInternal(inflater, R.layout.rv_item_ppf_home_entry, null, false, component);
  }

  public static RvItemPpfHomeEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemPpfHomeEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemPpfHomeEntryBinding)bind(component, view, R.layout.rv_item_ppf_home_entry);
  }
}
