package com.telvodor.geld.ui.adapters.credit_cards;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemBalanceHistoryBinding;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.credit_cards.CreditCardBalanceUpdate;
import com.telvodor.geld.ui.adapters.common.BasePagedListAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CreditCardBalanceHistoryAdapter
    extends BasePagedListAdapter<CreditCardBalanceHistory, CreditCardBalanceHistoryAdapter.ViewHolder> {
  /**
   * Rows count as the same item when their portfolio, account and timestamp match. Content changes
   * are judged by equals.
   */
  private static DiffUtil.ItemCallback<CreditCardBalanceHistory> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<CreditCardBalanceHistory>() {
        @Override
        public boolean areItemsTheSame(
            @NonNull final CreditCardBalanceHistory oldItem,
            @NonNull final CreditCardBalanceHistory newItem) {
          // Timestamps are compared as epoch milliseconds, so two Date instances for the same
          // instant match.
          return oldItem.getPortfolioId() == newItem.getPortfolioId()
              && oldItem.getAccountId() == newItem.getAccountId()
              && oldItem.getTimestamp().getTime() == newItem.getTimestamp().getTime();
        }

        @Override
        public boolean areContentsTheSame(
            @NonNull final CreditCardBalanceHistory oldItem,
            @NonNull final CreditCardBalanceHistory newItem) {
          return oldItem.equals(newItem);
        }
      };

  public CreditCardBalanceHistoryAdapter(final BaseActivity activity) {
    super(activity, DIFF_CALLBACK);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    return new ViewHolder(
        RvItemBalanceHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
        this,
        activity);
  }

  public static class ViewHolder
      extends BasePagedListAdapter.BaseViewHolder<RvItemBalanceHistoryBinding, CreditCardBalanceHistory> {
    public ViewHolder(
        @NonNull final RvItemBalanceHistoryBinding viewBinding,
        final BasePagedListAdapter adapter,
        final BaseActivity activity) {
      super(viewBinding, adapter, activity);
    }

    /**
     * The options list is rebuilt on every bind so that its lambdas capture this row's entry.
     */
    public void bind(final CreditCardBalanceHistory entry, final int position, final boolean isLast) {
      binding.tvDate.setText(DateTimeUtil.getFormattedDate(entry.getDate(), "dd.MM.yyyy"));
      binding.tvBalance.setText(entry.getDisplayBalance().getDisplayString());
      // The divider is hidden under the last row.
      binding.borderTransaction.setVisibility(isLast ? View.GONE : View.VISIBLE);

      final List<OptionsSheetOption> options = new ArrayList<>();
      options.add(
          new OptionsSheetOption(
              activity.getDrawable(R.drawable.ic_edit),
              "Update",
              "Transaction",
              v -> {
                final Intent intent = new Intent(activity, CreditCardBalanceUpdate.class);
                intent.putExtra(BundleConstants.ID, entry.getAccountId());
                // The update screen receives the account id plus the timestamp's toString() form,
                // and has to read that same format back.
                intent.putExtra(BundleConstants.TIMESTAMP_STRING, entry.getTimestamp().toString());
                activity.startActivity(intent);
                return true;
              }));
      options.add(
          new OptionsSheetOption(
              activity.getResources().getDrawable(R.drawable.ic_delete),
              "Delete",
              "Transaction",
              v -> {
                new ConfirmationBottomSheetV2(
                        "This operation will delete the transaction completely and can't be reverted. Please confirm to proceed.",
                        activity,
                        v1 -> {
                          // This runs only after the user confirms in the sheet. The returned
                          // Status is what the sheet receives.
                          final Status status =
                              adapter
                                  .getDatabase()
                                  .getCreditCardBalanceHistoryDao()
                                  .delete(entry, adapter.getDatabase());
                          // After a successful delete, the card balance is recomputed from the
                          // remaining history. A failed delete returns its status and leaves the
                          // balance as it was.
                          if (status.isOk()) {
                            adapter
                                .getDatabase()
                                .getCreditCardsDao()
                                .updateBalanceFromHistory(
                                    entry.getPortfolioId(), entry.getAccountId(), adapter.getDatabase());
                            // Once the delete has succeeded, OK is reported.
                            return Status.OK;
                          }
                          return status;
                        },
                        null)
                    .show();
                return true;
              }));

      binding.buttonEdit.setOnClickListener(v -> new OptionsSheet(activity, null, "Edit Transaction", options).show());
      // Expense accounts get no edit button. Each bind makes a DAO lookup for the owning card.
      binding.buttonEdit.setVisibility(
          adapter
                  .getDatabase()
                  .getCreditCardsDao()
                  .get(entry.getPortfolioId(), entry.getAccountId())
                  .isExpenseAccount()
              ? View.GONE
              : View.VISIBLE);
    }
  }
}
