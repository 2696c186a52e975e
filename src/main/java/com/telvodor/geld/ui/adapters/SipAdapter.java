/*
 * Lists the SIPs of one fund (by ISIN) in a portfolio and lets the user update, stop, resume or
 * delete each one. Rows come from listByMonthDate and can be reloaded through updateSips. Each
 * bind describes the SIP's last interval and builds a fresh edit bottom sheet. The sheet's buttons
 * depend on whether the active interval's amount is positive. Update, stop and resume open
 * MutualFundSipTransaction with an action code; delete shows a second sheet while SipDeleteTask
 * runs on the thread pool.
 */
package com.telvodor.geld.ui.adapters;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.SipDeleteTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.SipBinding;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.MutualFundSipTransaction;
import com.telvodor.geld.utils.DateTimeUtil;

public class SipAdapter extends BaseAdapterV2<SipsV2, SipAdapter.ViewHolder> {
	public SipAdapter(BaseActivity activity, String isin) {
		super(activity);

		updateSips(activity.getPortfolio().getId(), isin);
	}

	/**
	 * Replaces the rows with a new query for the given portfolio and ISIN, using the inherited
	 * setAdapterItems.
	 */
	public void updateSips(long portfolioId, String isin) {
		setAdapterItems(database.getSipsV2Dao().listByMonthDate(portfolioId, isin));
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(SipBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false),
						this, activity);
	}

	public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<SipBinding, SipsV2> {
		public ViewHolder(@NonNull SipBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
			super(viewBinding, adapter, activity);
		}

		@Override
		public void bind(SipsV2 asset, int position, boolean isLastItem) {
			// Fund lookup on every bind; its name is put under CALLING_ACTIVITY in each intent
			// below.
			MutualFunds mutualFund = adapter.getDatabase().getMutualFundsV3Dao().get(asset.getIsin());
			// Uses the last element of the intervals list. An empty list would throw
			// IndexOutOfBoundsException here.
			SipInterval activeInterval = asset.getIntervals().get(asset.getIntervals().size() - 1);

			binding.tvStatus.setTextColor(activity.getResources().getColor(asset.isTerminated() ? R.color.colorRed : R.color.colorGreen));
			// Weekly shows the weekday of the start date, and monthly shows the day of the month
			// with a suffix. Any other frequency falls into the annual branch, which also adds the
			// short month name.
			if (activeInterval.getFrequency() == SipFrequency.WEEKLY) {
				binding.tvStartDate.setText(DateTimeUtil.getDayOfTheWeek(activeInterval.getStartDate()) + " (Weekly)");
			} else if(activeInterval.getFrequency() == SipFrequency.MONTHLY) {
				binding.tvStartDate.setText(DateTimeUtil.getDayOfMonthWithSuffix(activeInterval.getStartDate().getDate()) + " (Monthly)");
			} else {
				binding.tvStartDate.setText(DateTimeUtil.getDayOfMonthWithSuffix(activeInterval.getStartDate().getDate()) + " " + DateTimeUtil.getShortMonthName(activeInterval.getStartDate().getMonth()) + " (Annually)");
			}
			// An amount of zero or less shows an empty string instead of a value.
			binding.tvAmount.setText(activeInterval.getAmount().getValue() > 0 ? activeInterval.getAmount().getDisplayString() : "");

			// Hides the divider under the last row only.
			binding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

			// Both sheets are created on every bind, so rebinding a recycled row replaces its
			// sheets and listeners with ones tied to the new SIP.
			final BottomSheetDialog mBottomSheetEdit = new BottomSheetDialog(activity);
			View bottomSheetEdit = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_sip_edit, null);

			// A positive amount hides resume and wires update and stop. Zero or less hides update
			// and stop and wires resume, which sends the same SIP_ACTION_UPDATE code as update.
			if (asset.getActiveInterval().getAmount().getValue() > 0) {
				bottomSheetEdit.findViewById(R.id.cbss_resume).setVisibility(View.GONE);
				bottomSheetEdit.findViewById(R.id.cbss_update).setOnClickListener(v -> {
					mBottomSheetEdit.dismiss();

					Intent intent = new Intent(activity, MutualFundSipTransaction.class);
					intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
					intent.putExtra(BundleConstants.ID, asset.getId());
					intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_UPDATE);
					intent.putExtra(BundleConstants.CALLING_ACTIVITY, mutualFund.getName());
					activity.startActivity(intent);
				});
				// Stop differs from update only in the SIP_ACTION value it sends.
				bottomSheetEdit.findViewById(R.id.cbss_stop).setOnClickListener(v -> {
					mBottomSheetEdit.dismiss();

					Intent intent = new Intent(activity, MutualFundSipTransaction.class);
					intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
					intent.putExtra(BundleConstants.ID, asset.getId());
					intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_STOP);
					intent.putExtra(BundleConstants.CALLING_ACTIVITY, mutualFund.getName());
					activity.startActivity(intent);
				});
			} else {
				bottomSheetEdit.findViewById(R.id.cbss_update).setVisibility(View.GONE);
				bottomSheetEdit.findViewById(R.id.cbss_stop).setVisibility(View.GONE);
				bottomSheetEdit.findViewById(R.id.cbss_resume).setOnClickListener(v -> {
					mBottomSheetEdit.dismiss();

					Intent intent = new Intent(activity, MutualFundSipTransaction.class);
					intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
					intent.putExtra(BundleConstants.ID, asset.getId());
					intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_UPDATE);
					intent.putExtra(BundleConstants.CALLING_ACTIVITY, mutualFund.getName());
					activity.startActivity(intent);
				});
			}

			final BottomSheetDialog mBottomSheetDelete = new BottomSheetDialog(activity);
			mBottomSheetDelete.setContentView(activity.getLayoutInflater().inflate(R.layout.bottom_sheet_sip_delete, null));
			// Delete is wired in both branches. The edit sheet is dismissed before the delete
			// sheet is shown, and the delete sheet is handed to SipDeleteTask along with the SIP.
			bottomSheetEdit.findViewById(R.id.cbss_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mBottomSheetEdit.dismiss();
					mBottomSheetDelete.show();

					SipDeleteTask sipDeleteTask = new SipDeleteTask(asset, false, mBottomSheetDelete, activity);
					// THREAD_POOL_EXECUTOR runs the task in parallel with other AsyncTasks,
					// instead of queuing it on AsyncTask's default serial executor.
					sipDeleteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			});

			// The content view is set once all buttons are wired. The sheet appears only when the
			// row's edit button is tapped.
			mBottomSheetEdit.setContentView(bottomSheetEdit);

			binding.buttonEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mBottomSheetEdit.show();
				}
			});
		}
	}
}
