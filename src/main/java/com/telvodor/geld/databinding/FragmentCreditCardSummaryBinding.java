/*
 * Declares the data-binding holder for the fragment_credit_card_summary layout. It exposes the
 * balance card, the nested balance-history binding, two icons and the balance text as final
 * fields. It also holds three bindable variables, portfolio, card and database; a subclass
 * implements their setters, while the getters here only read the stored fields. Every static
 * inflate and bind method routes into ViewDataBinding with a binding component, which is the
 * default one unless the caller supplies its own.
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

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;

public abstract class FragmentCreditCardSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBalance;

  @NonNull
  public final CvBalanceHistoryBinding cvBalanceHistory;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final TextView tvBalance;

  /**
   * Protected so the subclass setters can write it; getPortfolio returns whatever was last stored,
   * null until set.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected CreditCards mCard;

  @Bindable
  protected GeldDatabase mDatabase;

  /**
   * _localFieldCount tells the base class how many observed local fields, such as nested bindings,
   * the subclass tracks.
   */
  protected FragmentCreditCardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBalance, CvBalanceHistoryBinding cvBalanceHistory, ImageView ivIcon,
      ImageView ivReminder, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBalance = cvBalance;
    this.cvBalanceHistory = cvBalanceHistory;
    this.ivIcon = ivIcon;
    this.ivReminder = ivReminder;
    this.tvBalance = tvBalance;
  }

  /**
   * Abstract: the subclass decides how storing a portfolio marks the views for recomputation.
   */
  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setCard(@Nullable CreditCards card);

  @Nullable
  public CreditCards getCard() {
    return mCard;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  @NonNull
  public static FragmentCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which is the usual entry point when a fragment creates
    // its view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding typed to this class.
    return ViewDataBinding.<FragmentCreditCardSummaryBinding>inflateInternal(inflater, R.layout.fragment_credit_card_summary, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached; the caller adds it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardSummaryBinding>inflateInternal(inflater, R.layout.fragment_credit_card_summary, null, false, component);
  }

  @NonNull
  public static FragmentCreditCardSummaryBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout ID; the cast assumes that ID maps to this
    // class.
    return (FragmentCreditCardSummaryBinding)bind(component, view, R.layout.fragment_credit_card_summary);
  }
}
