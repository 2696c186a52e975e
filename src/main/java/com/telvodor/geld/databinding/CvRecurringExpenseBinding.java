/*
 * Wraps the recurring-expense card layout, giving typed access to a frequency progress button,
 * delete and icon images, an expense row, and account, amount and name text. inflate builds the
 * layout and defers to bind. bind looks up all seven children by id in a fixed order and throws
 * with the resource name of the first one that is absent. getRoot returns the card root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

public final class CvRecurringExpenseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularProgressButton buttonFrequency;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llExpense;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private CvRecurringExpenseBinding(@NonNull CardView rootView,
      @NonNull CircularProgressButton buttonFrequency, @NonNull ImageView ivDelete,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llExpense, @NonNull TextView tvAccount,
      @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.buttonFrequency = buttonFrequency;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llExpense = llExpense;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvRecurringExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvRecurringExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent and false. Passing true adds the view
    // afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_recurring_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvRecurringExpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both iv_delete and tv_name are absent, the
      // exception names iv_delete.
      id = R.id.button_frequency;
      CircularProgressButton buttonFrequency = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrequency == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_expense;
      LinearLayout llExpense = ViewBindings.findChildViewById(rootView, id);
      if (llExpense == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is not checked by id. A root that is not a CardView makes this cast throw
      // ClassCastException, and only after all seven children were found.
      return new CvRecurringExpenseBinding((CardView) rootView, buttonFrequency, ivDelete, ivIcon,
          llExpense, tvAccount, tvAmount, tvName);
    }
    // Reached only through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
