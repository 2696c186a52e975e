/*
 * Declares the views and the three bindable inputs of the card_view_credit_card layout, a credit
 * card row showing name, card number, balance, available amount and next payment.
 * CardViewCreditCardBindingImpl implements the abstract setters for card, portfolio and database:
 * each records the change and schedules a rebind. The getters here return the last value set.
 * Instances come from the static inflate and bind methods, which resolve the binding for the fixed
 * layout resource through ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;

public abstract class CardViewCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView assetCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llNameBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberTitle;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturns;

  /**
   * Last card set through setCard. It may be null, in which case the name, number and amount texts
   * are bound as null.
   */
  @Bindable
  protected CreditCards mCard;

  /**
   * Supplies the view currency that each card amount is converted to before display.
   */
  @Bindable
  protected Portfolio mPortfolio;

  /**
   * Passed together with the view currency to Money.toCurrency when converting each card amount.
   */
  @Bindable
  protected GeldDatabase mDb;

  /**
   * The views are assigned in parameter order. A subclass that fills them from an index-based
   * array must pass them in exactly this order, since several share the TextView type and would
   * compile if swapped.
   */
  protected CardViewCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView assetCard, ImageView ivIcon, LinearLayout llNameBalance, TextView tvBalance,
      TextView tvCardNumber, TextView tvCardNumberTitle, TextView tvInterest, TextView tvName,
      TextView tvReturns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetCard = assetCard;
    this.ivIcon = ivIcon;
    this.llNameBalance = llNameBalance;
    this.tvBalance = tvBalance;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberTitle = tvCardNumberTitle;
    this.tvInterest = tvInterest;
    this.tvName = tvName;
    this.tvReturns = tvReturns;
  }

  /**
   * The implementation stores the card and sets its dirty bit, so the next binding pass refreshes
   * the card-derived views.
   */
  public abstract void setCard(@Nullable CreditCards card);

  @Nullable
  public CreditCards getCard() {
    return mCard;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  /**
   * Setting a database marks only the converted amounts for refresh, not the name, number or
   * payment date.
   */
  public abstract void setDb(@Nullable GeldDatabase db);

  @Nullable
  public GeldDatabase getDb() {
    return mDb;
  }

  @NonNull
  public static CardViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardViewCreditCardBinding>inflateInternal(inflater, R.layout.card_view_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static CardViewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach getRoot itself.
    return ViewDataBinding.<CardViewCreditCardBinding>inflateInternal(inflater, R.layout.card_view_credit_card, null, false, component);
  }

  public static CardViewCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardViewCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from card_view_credit_card, because the base bind looks up
    // the binding by that layout id.
    return (CardViewCreditCardBinding)bind(component, view, R.layout.card_view_credit_card);
  }
}
