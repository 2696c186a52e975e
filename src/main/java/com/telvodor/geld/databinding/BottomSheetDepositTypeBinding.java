/*
 * View binding for the bottom_sheet_deposit_type layout: it holds the root LinearLayout and five
 * child views in final fields, with no data variables. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and throws on the first one it cannot find, naming
 * that id's resource.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class BottomSheetDepositTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFixedDeposit;

  @NonNull
  public final LinearLayout llRecurringDeposit;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvFixedDeposit;

  @NonNull
  public final TextView tvRecurringDeposit;

  private BottomSheetDepositTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFixedDeposit, @NonNull LinearLayout llRecurringDeposit,
      @NonNull TextView tvChooserTitle, @NonNull TextView tvFixedDeposit,
      @NonNull TextView tvRecurringDeposit) {
    this.rootView = rootView;
    this.llFixedDeposit = llFixedDeposit;
    this.llRecurringDeposit = llRecurringDeposit;
    this.tvChooserTitle = tvChooserTitle;
    this.tvFixedDeposit = tvFixedDeposit;
    this.tvRecurringDeposit = tvRecurringDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDepositTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDepositTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and then attaches by hand, so the root variable is the
    // inflated layout and not the parent. The parent is still passed so that its layout params
    // apply.
    View root = inflater.inflate(R.layout.bottom_sheet_deposit_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDepositTypeBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break it names the missing view. For
    // example, if ll_recurring_deposit is absent, id still holds R.id.ll_recurring_deposit when
    // the exception is thrown.
    int id;
    // Any break leaves this labeled block and skips the return, so the code falls through to the
    // throw.
    missingId: {
      id = R.id.ll_fixed_deposit;
      LinearLayout llFixedDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llFixedDeposit == null) {
        break missingId;
      }

      id = R.id.ll_recurring_deposit;
      LinearLayout llRecurringDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llRecurringDeposit == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      id = R.id.tv_fixed_deposit;
      TextView tvFixedDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedDeposit == null) {
        break missingId;
      }

      id = R.id.tv_recurring_deposit;
      TextView tvRecurringDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurringDeposit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new BottomSheetDepositTypeBinding((LinearLayout) rootView, llFixedDeposit,
          llRecurringDeposit, tvChooserTitle, tvFixedDeposit, tvRecurringDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name of the missing view instead of returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
