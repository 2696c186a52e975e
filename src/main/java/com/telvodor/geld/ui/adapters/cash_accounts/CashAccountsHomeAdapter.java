/*
 * Shows the current portfolio's cash accounts as cards. Each card has the account's name, a linked
 * badge, its balance in the portfolio's view currency, a last-updated date and an icon. Tapping a
 * card opens the account screen with the account's id. Sorting comes from BaseSortingAdapter,
 * which is set up here with an alphabetical strategy.
 */
package com.telvodor.geld.ui.adapters.cash_accounts;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.cash.ui.ActivityCashAccount;
import com.telvodor.geld.cash.ui.CashAccountsSortingStrategy;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.CashAccountCardBinding;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSortingAdapter;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class CashAccountsHomeAdapter extends BaseSortingAdapter<CashAccounts, CashAccountsSortingStrategy, CashAccountsHomeAdapter.ViewHolder> {

	public CashAccountsHomeAdapter(BaseActivity activity) {
		super(activity, new CashAccountsSortingStrategy(SortingStrategy.Strategy.ALPHABETICAL));
		// The DAO list is assigned directly rather than through setAdapterItems, so it keeps the
		// order the DAO returns until a later setAdapterItems or sort call applies the strategy.
		adapterItems = database.getCashAccountsDao().list(activity.getPortfolio().getId());
	}

	@NonNull
	@Override
	public CashAccountsHomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(CashAccountCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
	}

	public static class ViewHolder extends BaseViewHolder<CashAccountCardBinding, CashAccounts> {

		public ViewHolder(CashAccountCardBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
			super(viewBinding, adapter, activity);
		}

		@Override
		public void bind(CashAccounts account, int position, boolean isLastItem) {
			binding.tvName.setText(account.getName());
			// The linked badge is removed from the layout entirely when the account is not linked.
			binding.cvLinked.setVisibility(account.isLinked() ? View.VISIBLE : View.GONE);
			// The stored balance is converted to the portfolio's view currency, with the database
			// passed to the conversion, before it is shown.
			binding.tvBalance.setText(
					account.getBalance().toCurrency(
							adapter.getPortfolio().getViewCurrency(),
							adapter.getDatabase()
					).getDisplayString()
			);
			// The balance timestamp is rebuilt as a java.sql.Date from its millisecond value and
			// formatted with the formatter's default pattern.
			binding.tvLastUpdated.setText(DateTimeUtil.getFormattedDate(new Date(account.getBalanceTimestamp().getTime())));
			binding.ivIcon.setBackground(activity.getResources().getDrawable(account.getIconDrawable()));
			binding.getRoot().setOnClickListener(v -> {
				Intent intent = new Intent(activity, ActivityCashAccount.class);
				intent.putExtra(BundleConstants.ID, account.getId());
				activity.startActivity(intent);
			});
		}
	}
}
