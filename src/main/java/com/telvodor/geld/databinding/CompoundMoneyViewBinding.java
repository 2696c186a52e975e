/*
 * A plain view binding, not a data binding, for the compound_money_view layout. It inflates the
 * layout and finds etMoney, ivCurrency and tvTitle by id once, keeping them in final fields.
 * inflate never lets the inflater attach the view; when asked, it adds the root to the parent
 * itself, so bind always gets the layout root. bind checks the children in order and stops at the
 * first one missing. It then throws a NullPointerException that names that id's resource.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class CompoundMoneyViewBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final TextView tvTitle;

  private CompoundMoneyViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivCurrency, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivCurrency = ivCurrency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself rather than the parent, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.compound_money_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundMoneyViewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each break jumps past the return to the error path with id still set to
    // the view that was not found.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the missing view. If
      // et_money is absent, for example, the message names et_money and not a later id.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout or the
      // cast fails.
      return new CompoundMoneyViewBinding((LinearLayout) rootView, etMoney, ivCurrency, tvTitle);
    }
    // getResourceName gives the full package:type/name form, so the message shows which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
