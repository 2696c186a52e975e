package com.telvodor.geld.ui.adapters.fixed_income;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.RvItemDepositTransactionBinding;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.Collections;

/**
 * Shows one deposit's transactions in the reverse of the DAO's order.
 */
public class DepositTransactionsAdapter
    extends BaseAdapterV2<DepositTransactions, DepositTransactionsAdapter.ViewHolder> {

  public DepositTransactionsAdapter(
      final BaseActivity activity, final Deposits deposit) {
    super(activity);

    adapterItems =
        database
            .getDepositTransactionsDao()
            .listTillDate(deposit.getPortfolioId(), deposit.getId());
    // Collections.reverse works in place, so the list the DAO returns must support set().
    Collections.reverse(adapterItems);
  }

  @NonNull
  @Override
  public DepositTransactionsAdapter.ViewHolder onCreateViewHolder(
      @NonNull final ViewGroup parent, final int viewType) {
    return new DepositTransactionsAdapter.ViewHolder(
        RvItemDepositTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
        this,
        activity);
  }

  public static class ViewHolder
      extends BaseAdapterV2.BaseViewHolder<RvItemDepositTransactionBinding, DepositTransactions> {
    public ViewHolder(
        @NonNull final RvItemDepositTransactionBinding viewBinding,
        final BaseAdapterV2 adapter,
        final BaseActivity activity) {
      super(viewBinding, adapter, activity);
    }

    @Override
    public void bind(final DepositTransactions transaction, final int position, final boolean isLast) {
      // Uses DateTimeUtil's default date format, not the dd.MM.yyyy used by the other transaction
      // rows.
      binding.tvDate.setText(DateTimeUtil.getFormattedDate(transaction.getDate()));
      binding.tvType.setText(transaction.getType().getDisplayName());
      binding.tvAmount.setText(transaction.getAmount().getDisplayString());
    }
  }
}
