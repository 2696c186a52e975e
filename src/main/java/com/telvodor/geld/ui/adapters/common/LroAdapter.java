/*
 * Lists long-running operations that are not completed, belong to the current portfolio and have a
 * type in the allowed list. Each row is data-bound to its operation and gets a progress bar sized
 * in proportion to its progress. For tradebook-sync operations, the row also shows the last sync
 * date of the linked account.
 */
package com.telvodor.geld.ui.adapters.common;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.RvItemLroBinding;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public class LroAdapter extends BaseAdapterV2<LongRunningOperations, LroAdapter.ViewHolder> {
	/**
	 * Operation types this list may show; it must be set before setAdapterItems runs.
	 */
	private List<LongRunningOperationTypes> allowedLroTypes;

	public LroAdapter(List<LongRunningOperationTypes> allowedLro, BaseActivity activity) {
		super(activity);
		this.allowedLroTypes = allowedLro;
		// Called after allowedLroTypes is assigned, because the overridden setAdapterItems filters
		// by it.
		setAdapterItems(database.getLroDao().list());
	}

	@Override
	public void setAdapterItems(List<LongRunningOperations> items) {
		// Every list set on this adapter, including later refreshes, passes these filters: allowed
		// type, not completed, and belonging to the current portfolio as checked against the
		// database.
		List<LongRunningOperations> filteredList = items
				.stream()
				.filter(item -> allowedLroTypes.contains(item.getOperationType()))
				.filter((item) -> !item.isCompleted())
				.filter(item -> item.isForCurrentPortfolio(activity.getPortfolio().getId(), database))
				.collect(Collectors.toList());
		super.setAdapterItems(filteredList);
	}

	@NonNull
	@Override
	public LroAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		return new ViewHolder(RvItemLroBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
	}

	public static class ViewHolder extends BaseViewHolder<RvItemLroBinding, LongRunningOperations> {

		public ViewHolder(RvItemLroBinding viewBinding, BaseAdapterV2 adapterV2, BaseActivity activity) {
			super(viewBinding, adapterV2, activity);
		}

		private Accounts getAccount(LongRunningOperations operation) {
			// Each of the four tradebook-sync types maps to its data source and to the user id in
			// its own sync data. Any other type gives null, so no sync date is shown.
			switch (operation.getOperationType()) {
				case GROWW_TRADEBOOK_SYNC:
					return adapter.getDatabase().getAccountsDao().get(DataEntitiesEnum.GROWW, operation.getGrowwSyncLroData().getUserId());
				case WAZIRX_TRADEBOOK_SYNC:
					return adapter.getDatabase().getAccountsDao().get(DataEntitiesEnum.WAZIRX, operation.getWazirXSyncData().getUserId());
				case UPSTOX_TRADEBOOK_SYNC:
					return adapter.getDatabase().getAccountsDao().get(DataEntitiesEnum.UPSTOX, operation.getUpstoxSyncLroData().getUserId());
				case ZERODHA_TRADEBOOK_SYNC:
					return adapter.getDatabase().getAccountsDao().get(DataEntitiesEnum.ZERODHA, operation.getZerodhaSyncData().getUserId());
				default:
					return null;
			}
		}

		private void setProgressBar(LongRunningOperations operation) {
			View layout = binding.cvLro.findViewById(R.id.ll_progress_bar);
			// set progress bar width
			float padding = 16.0f + 24.0f;
			float maxWidth = activity.getDeviceWidthDp() - padding;

			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
			// The dp width is truncated to an int before it is converted to pixels with the
			// display metrics.
			int progressWidth = (int) (operation.getProgress() * maxWidth / 100.0);
			layoutParams.width = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, (float) progressWidth, activity.getDisplayMetrics()
			);
			layout.setLayoutParams(layoutParams);
		}

		@Override
		public void bind(LongRunningOperations operation, int position, boolean isLastItem) {
			binding.setLro(operation);
			setProgressBar(operation);

			Accounts account = getAccount(operation);
			// The sync date text is set only when an account is found and that account has a last
			// sync date.
			if (account != null && account.getLastSyncedDate() != null) {
				binding.tvSyncDate.setText(DateTimeUtil.getFormattedDate(account.getLastSyncedDate()));
			}
		}
	}
}
