/*
 * Holds direct references to the seven identified views of the update-balance bottom sheet, all
 * found under a LinearLayout root. Both inflate forms inflate bottom_sheet_update_balance and pass
 * the root to bind. bind looks each required id up in a fixed order, then either builds the holder
 * or throws an exception naming the first id it could not find. The references are final and set
 * only in the private constructor, so an instance keeps the views that bind found.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * Implements ViewBinding only: there are no bound variables and no rebind step, just view lookups.
 */
public final class BottomSheetUpdateBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etBalance;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoals;

  @NonNull
  public final ConstraintLayout llNamePrice;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that every instance comes from bind and has passed its null checks.
   */
  private BottomSheetUpdateBalanceBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText etBalance, @NonNull ImageView ivDelete, @NonNull ImageView ivGoals,
      @NonNull ConstraintLayout llNamePrice, @NonNull TextView tvChooserTitle,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.button = button;
    this.etBalance = etBalance;
    this.ivDelete = ivDelete;
    this.ivGoals = ivGoals;
    this.llNamePrice = llNamePrice;
    this.tvChooserTitle = tvChooserTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params, while attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_update_balance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // An id missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateBalanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // A break leaves the block at the first null lookup, skips the constructor, and reaches the
    // throw with id still naming that view.
    missingId: {
      id = R.id.button;
      // Searches the descendants of rootView for the id, and null means no such view exists.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_balance;
      EditText etBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBalance == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_goals;
      ImageView ivGoals = ViewBindings.findChildViewById(rootView, id);
      if (ivGoals == null) {
        break missingId;
      }

      id = R.id.ll_name_price;
      ConstraintLayout llNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (llNamePrice == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new BottomSheetUpdateBalanceBinding((LinearLayout) rootView, button, etBalance,
          ivDelete, ivGoals, llNamePrice, tvChooserTitle, tvMessage);
    }
    // Yields a full name such as com.telvodor.geld:id/tv_message, so the message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
