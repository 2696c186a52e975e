package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * A view binding class for the layout rv_item_balance_history.xml.
 * <p>
 * Provides compile-time safe access to its views, while also ensuring that
 * all required ones are present in the inflated layout.
 * </p>
 */
public final class RvItemBalanceHistoryBinding implements ViewBinding {
  /**
   * Root of rv_item_balance_history. bind casts the given view to it, so a different root type
   * throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final View borderTransaction;

  public final ImageView buttonEdit;

  public final ImageView ivTag;

  public final LinearLayout linearLayout;

  public final TextView tvBalance;

  public final TextView tvDate;

  private RvItemBalanceHistoryBinding(ConstraintLayout rootView, View borderTransaction,
      ImageView buttonEdit, ImageView ivTag, LinearLayout linearLayout, TextView tvBalance,
      TextView tvDate) {
    this.rootView = rootView;
    this.borderTransaction = borderTransaction;
    this.buttonEdit = buttonEdit;
    this.ivTag = ivTag;
    this.linearLayout = linearLayout;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and returns
   * the corresponding ViewBinding instance.
   * @param inflater The LayoutInflater used to inflate the view
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   *
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *     the parent.
   * @return A ViewBinding instance corresponding to the inflated layout.
   */
  public static RvItemBalanceHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so the item root, not the parent, reaches bind.
    // Attaching is manual, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_balance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate bindings.
   */
  public static RvItemBalanceHistoryBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * Lookups run in field order: border_transaction, button_edit, iv_tag, linearLayout, tv_balance,
   * tv_date. Only the first missing one is reported.
   */
  public static RvItemBalanceHistoryBinding bind(@NonNull View view) {
    // Each id is recorded before its lookup so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.border_transaction;
      View borderTransaction = ViewBindings.findChildViewById(view, id);
      if (borderTransaction == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ImageView buttonEdit = ViewBindings.findChildViewById(view, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(view, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The view found under this id must be a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(view, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(view, id);
      if (tvDate == null) {
        break missingId;
      }

      return new RvItemBalanceHistoryBinding((ConstraintLayout) view, borderTransaction, buttonEdit,
          ivTag, linearLayout, tvBalance, tvDate);
    }
    // At this point id holds the first id whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
