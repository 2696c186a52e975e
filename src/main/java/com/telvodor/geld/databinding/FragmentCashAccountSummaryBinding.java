/*
 * Declares the data-binding contract for the cash account summary layout: four view references and
 * three bindable inputs, a portfolio, a cash account and a database, that a subclass reads when it
 * refreshes the views. The setters are abstract, so the subclass can record each change and
 * schedule a rebind, while the getters only return the last value stored. The static inflate and
 * bind methods delegate to DataBindingUtil and ViewDataBinding, which create the binding for this
 * layout id.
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
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;

public abstract class FragmentCashAccountSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBalance;

  /**
   * Binding of the included balance history layout, not a view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final CvBalanceHistoryBinding cvBalanceHistory;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBalance;

  /**
   * Written only by the subclass setters and read back by getPortfolio; null until a portfolio is
   * set.
   */
  @Bindable
  protected Portfolio mPortfolio;

  @Bindable
  protected CashAccounts mAccount;

  /**
   * Passed along with the account's balance when the subclass converts it for display.
   */
  @Bindable
  protected GeldDatabase mDatabase;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass passes 1.
   */
  protected FragmentCashAccountSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvBalance, CvBalanceHistoryBinding cvBalanceHistory,
      ImageView ivIcon, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBalance = cvBalance;
    this.cvBalanceHistory = cvBalanceHistory;
    this.ivIcon = ivIcon;
    this.tvBalance = tvBalance;
  }

  public abstract void setPortfolio(@Nullable Portfolio portfolio);

  @Nullable
  public Portfolio getPortfolio() {
    return mPortfolio;
  }

  public abstract void setAccount(@Nullable CashAccounts account);

  @Nullable
  public CashAccounts getAccount() {
    return mAccount;
  }

  public abstract void setDatabase(@Nullable GeldDatabase database);

  @Nullable
  public GeldDatabase getDatabase() {
    return mDatabase;
  }

  @NonNull
  public static FragmentCashAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds it in one step; the type argument supplies
    // the cast to this class.
    return ViewDataBinding.<FragmentCashAccountSummaryBinding>inflateInternal(inflater, R.layout.fragment_cash_account_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashAccountSummaryBinding>inflateInternal(inflater, R.layout.fragment_cash_account_summary, null, false, component);
  }

  public static FragmentCashAccountSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashAccountSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result; a view tree from a different
    // layout would not yield this type.
    return (FragmentCashAccountSummaryBinding)bind(component, view, R.layout.fragment_cash_account_summary);
  }
}
