/*
 * Binds the views of the activity_cash_account_balance_update layout, rooted in a
 * CoordinatorLayout, to typed final fields. inflate always inflates the view detached and may then
 * add it to the parent itself. bind looks up the eight required children by id in a fixed order
 * and throws with the resource name of the first one missing. The header include becomes a nested
 * AssetTopHeaderBinding, so its own views are reached through that object.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;

public final class ActivityCashAccountBalanceUpdateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  /**
   * Typed as the library's CircularProgressButton, so callers get its API rather than only that of
   * a plain Button.
   */
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvBalance;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final CardView cvAdvancedOptions;

  /**
   * Nested binding for the included header, built in bind from the include's root view.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final Switch switchZerodha;

  private ActivityCashAccountBalanceUpdateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvBalance, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull CardView cvAdvancedOptions, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llActivity, @NonNull Switch switchZerodha) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.button = button;
    this.cmvBalance = cmvBalance;
    this.compoundDateView = compoundDateView;
    this.cvAdvancedOptions = cvAdvancedOptions;
    this.header = header;
    this.llActivity = llActivity;
    this.switchZerodha = switchZerodha;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashAccountBalanceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: null parent and no attach, so the caller places getRoot() into
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashAccountBalanceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's LayoutParams for
    // that parent without adding the view; addView below does the attaching. A true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_cash_account_balance_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashAccountBalanceUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Any null lookup breaks to the error path below, so the constructor call is reached only when
    // all eight views exist.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cmv_balance;
      CompoundMoneyViewV2 cmvBalance = ViewBindings.findChildViewById(rootView, id);
      if (cmvBalance == null) {
        break missingId;
      }

      id = R.id.compound_date_view;
      CompoundDateViewV3 compoundDateView = ViewBindings.findChildViewById(rootView, id);
      if (compoundDateView == null) {
        break missingId;
      }

      id = R.id.cv_advanced_options;
      CardView cvAdvancedOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvAdvancedOptions == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so AssetTopHeaderBinding.bind always receives the
      // include's root view.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.switch_zerodha;
      Switch switchZerodha = ViewBindings.findChildViewById(rootView, id);
      if (switchZerodha == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout without a check, so a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCashAccountBalanceUpdateBinding((CoordinatorLayout) rootView,
          adViewContainer, button, cmvBalance, compoundDateView, cvAdvancedOptions,
          binding_header, llActivity, switchZerodha);
    }
    // id is the last value assigned before the break, for example R.id.cmv_balance when that view
    // is absent, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it also escapes both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
