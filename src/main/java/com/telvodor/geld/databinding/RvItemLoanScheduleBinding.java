package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

/**
 * Binding for the rv_item_loan_schedule layout. The root CardView is exposed both through getRoot
 * and as topHoldingsCard.
 */
public final class RvItemLoanScheduleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View borderTransaction;

  @NonNull
  public final CircularProgressButton buttonPayment;

  @NonNull
  public final CardView topHoldingsCard;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmi;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalTitle;

  private RvItemLoanScheduleBinding(@NonNull CardView rootView, @NonNull View borderTransaction,
      @NonNull CircularProgressButton buttonPayment, @NonNull CardView topHoldingsCard,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle, @NonNull TextView tvDate,
      @NonNull TextView tvEmi, @NonNull TextView tvInterest, @NonNull TextView tvInterestTitle,
      @NonNull TextView tvPrincipal, @NonNull TextView tvPrincipalTitle) {
    this.rootView = rootView;
    this.borderTransaction = borderTransaction;
    this.buttonPayment = buttonPayment;
    this.topHoldingsCard = topHoldingsCard;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDate = tvDate;
    this.tvEmi = tvEmi;
    this.tvInterest = tvInterest;
    this.tvInterestTitle = tvInterestTitle;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalTitle = tvPrincipalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemLoanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLoanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_loan_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLoanScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Ten lookups run in order. The first null leaves id naming that view for the message.
    missingId: {
      id = R.id.border_transaction;
      // borderTransaction is typed as a plain View, so a view of any type under this id passes.
      View borderTransaction = ViewBindings.findChildViewById(rootView, id);
      if (borderTransaction == null) {
        break missingId;
      }

      id = R.id.button_payment;
      // A view under this id that is not a CircularProgressButton fails with ClassCastException,
      // not with the missing-view message.
      CircularProgressButton buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      // topHoldingsCard is the root itself, so it needs no lookup and cannot be missing. If the
      // root is not a CardView, this cast throws ClassCastException once the first two lookups
      // have succeeded.
      CardView topHoldingsCard = (CardView) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_emi;
      TextView tvEmi = ViewBindings.findChildViewById(rootView, id);
      if (tvEmi == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest_title;
      TextView tvInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_principal_title;
      TextView tvPrincipalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalTitle == null) {
        break missingId;
      }

      return new RvItemLoanScheduleBinding((CardView) rootView, borderTransaction, buttonPayment,
          topHoldingsCard, tvBalance, tvBalanceTitle, tvDate, tvEmi, tvInterest, tvInterestTitle,
          tvPrincipal, tvPrincipalTitle);
    }
    // Reached only through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
