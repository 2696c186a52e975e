/*
 * Pages a cash account's balance-history entries into a list, one row per entry showing its date
 * and balance. The diff callback tells the paging adapter which rows are the same entry and
 * whether an entry changed. Each row's edit button opens a sheet with two actions: open the update
 * screen for the entry, or delete it after confirmation and then rebuild the account's balance
 * from the remaining history. Expense accounts get no edit button.
 */
package com.telvodor.geld.ui.adapters.cash_accounts;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemBalanceHistoryBinding;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.cash_accounts.CashAccountBalanceUpdate;
import com.telvodor.geld.ui.adapters.common.BasePagedListAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CashAccountBalanceHistoryAdapter extends BasePagedListAdapter<CashAccountBalanceHistory, CashAccountBalanceHistoryAdapter.ViewHolder> {
	/**
	 * An entry is identified by portfolio id, account id and timestamp, and timestamps are
	 * compared as millisecond values, so two separate Date objects for the same instant count as
	 * the same entry.
	 */
	private static DiffUtil.ItemCallback<CashAccountBalanceHistory> DIFF_CALLBACK = new DiffUtil.ItemCallback<CashAccountBalanceHistory>() {
		@Override
		public boolean areItemsTheSame(CashAccountBalanceHistory old, CashAccountBalanceHistory updated) {
			return old.getPortfolioId() == updated.getPortfolioId()
					&& old.getAccountId() == updated.getAccountId()
					&& old.getTimestamp().getTime() == updated.getTimestamp().getTime();
		}

		@Override
		public boolean areContentsTheSame(CashAccountBalanceHistory old, CashAccountBalanceHistory updated) {
			// When this returns false for the same entry, the list rebinds that row in place.
			return old.equals(updated);
		}
	};

	public CashAccountBalanceHistoryAdapter(BaseActivity activity) {
		super(activity, DIFF_CALLBACK);
	}

	@NonNull
	@Override
	public CashAccountBalanceHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(RvItemBalanceHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
	}

	public static class ViewHolder extends BasePagedListAdapter.BaseViewHolder<RvItemBalanceHistoryBinding, CashAccountBalanceHistory> {

		public ViewHolder(RvItemBalanceHistoryBinding viewBinding, BasePagedListAdapter adapter, BaseActivity activity) {
			super(viewBinding, adapter, activity);
		}

		@Override
		public void bind(CashAccountBalanceHistory balance, int position, boolean isLastItem) {
			binding.tvDate.setText(DateTimeUtil.getFormattedDate(balance.getDate(), "dd.MM.yyyy"));
			binding.tvBalance.setText(balance.getBalance().getDisplayString());
			// The separator line is hidden under the final row; the base adapter sets isLastItem
			// when the position equals the item count minus one.
			binding.borderTransaction.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

			// The options are rebuilt on every bind so that their lambdas capture the entry now
			// shown in this recycled row.
			List<OptionsSheetOption> editOptions = new ArrayList<>();
			editOptions.add(new OptionsSheetOption(activity.getDrawable(R.drawable.ic_edit), "Update", "Transaction", v -> {
				Intent intent = new Intent(activity, CashAccountBalanceUpdate.class);
				// The update screen receives the account id and the entry's timestamp, in
				// Date.toString form, as extras.
				intent.putExtra(BundleConstants.ID, balance.getAccountId());
				intent.putExtra(BundleConstants.TIMESTAMP_STRING, balance.getTimestamp().toString());
				activity.startActivity(intent);
				return true;
			}));
			editOptions.add(new OptionsSheetOption(activity.getResources().getDrawable(R.drawable.ic_delete), "Delete", "Transaction", v -> {
				new ConfirmationBottomSheetV2(
						"This operation will delete the transaction completely and can't be reverted. Please confirm to proceed.",
						activity, v1 -> {
					// delete transaction
					Status deleteStatus = adapter.getDatabase().getCashAccountBalanceHistoryDao().delete(balance, adapter.getDatabase());
					// When the delete fails, its status is returned at once and the account
					// balance is not recomputed.
					if (!deleteStatus.isOk()) {
						return deleteStatus;
					}
					// After a successful delete, the account's stored balance is rebuilt from its
					// remaining history so that it no longer includes the removed entry.
					adapter.getDatabase().getCashAccountsDao().updateBalanceFromHistory(
							balance.getPortfolioId(),
							balance.getAccountId(),
							adapter.getDatabase()
					);
					return Status.OK;
				}, null).show();
				return true;
			}));

			binding.buttonEdit.setOnClickListener(view -> {
				new OptionsSheet(activity, null, "Edit Transaction", editOptions).show();
			});

			// Runs an account lookup on every bind to decide whether the edit button is shown.
			binding.buttonEdit.setVisibility(adapter.getDatabase().getCashAccountsDao().get(
				balance.getPortfolioId(),
				balance.getAccountId()
			).isExpenseAccount() ? View.GONE : View.VISIBLE);
		}
	}
}
