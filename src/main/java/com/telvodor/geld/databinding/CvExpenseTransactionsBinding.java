/*
 * Binds the expense transactions card layout to typed view fields through view binding, with no
 * data variables. inflate builds the layout and hands the root to bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws with that id's resource
 * name. Otherwise it builds an instance whose getRoot returns the card itself.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

public final class CvExpenseTransactionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View borderTransaction;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final CardView topHoldingsCard;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvIncome;

  private CvExpenseTransactionsBinding(@NonNull CardView rootView,
      @NonNull View borderTransaction, @NonNull CircularProgressButton button,
      @NonNull RecyclerView rvTransactions, @NonNull CardView topHoldingsCard,
      @NonNull TextView tvDay, @NonNull TextView tvExpenses, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.borderTransaction = borderTransaction;
    this.button = button;
    this.rvTransactions = rvTransactions;
    this.topHoldingsCard = topHoldingsCard;
    this.tvDay = tvDay;
    this.tvExpenses = tvExpenses;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned card has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvExpenseTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params and the call always
    // returns the card itself, not the parent; the add below then attaches it when asked.
    View root = inflater.inflate(R.layout.cv_expense_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvExpenseTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      View borderTransaction = ViewBindings.findChildViewById(rootView, id = R.id.border_transaction);
      if (borderTransaction == null) {
        break missingId;
      }

      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id = R.id.button);
      if (button == null) {
        break missingId;
      }

      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id = R.id.rv_transactions);
      if (rvTransactions == null) {
        break missingId;
      }

      // The card id belongs to the root, so no child lookup is made and the root is cast instead;
      // a root that is not a CardView fails here with a ClassCastException.
      CardView topHoldingsCard = (CardView) rootView;

      TextView tvDay = ViewBindings.findChildViewById(rootView, id = R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      TextView tvExpenses = ViewBindings.findChildViewById(rootView, id = R.id.tv_expenses);
      if (tvExpenses == null) {
        break missingId;
      }

      TextView tvIncome = ViewBindings.findChildViewById(rootView, id = R.id.tv_income);
      if (tvIncome == null) {
        break missingId;
      }

      return new CvExpenseTransactionsBinding((CardView) rootView, borderTransaction, button,
          rvTransactions, topHoldingsCard, tvDay, tvExpenses, tvIncome);
    }
    // id still holds the lookup that failed, so for example a layout without tv_day produces a
    // message ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
