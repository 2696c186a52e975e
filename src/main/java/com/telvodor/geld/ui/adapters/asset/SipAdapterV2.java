/*
 * Lists an asset's SIP plans, one row each. Every row shows the schedule and amount of the plan's
 * latest interval, a status colour, and an edit button that opens a bottom sheet of actions. The
 * sheet offers update and stop when the active interval has a positive amount, and otherwise only
 * resume. Each of these actions dismisses the sheet and starts the SIP activity class supplied by
 * the hosting asset screen, passing the ISIN, SIP id, action and asset name as extras. Delete
 * swaps the edit sheet for a second sheet and runs the delete task with that sheet.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.ui.ActivityAsset;
import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.async_tasks.asset.SipDeleteTaskV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.SipBinding;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public class SipAdapterV2<A extends Asset, T extends AssetTransactionV3, S extends BaseSips<A, T>> extends BaseAdapterV2<BaseSips<A, T>, SipAdapterV2.ViewHolder> {


    public SipAdapterV2(List<BaseSips<A, T>> sips, BaseActivity activity) {
        super(activity);
        // Items go through setAdapterItems here, unlike adapters that assign adapterItems
        // directly.
        setAdapterItems(sips);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SipBinding binding = SipBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding, this, activity);
    }

    public static class ViewHolder<A extends Asset, T extends AssetTransactionV3, S extends BaseSips<A, T>> extends BaseAdapterV2.BaseViewHolder<SipBinding, S> {
        public ViewHolder(@NonNull SipBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(S sip, int position, boolean isLastItem) {

            // The asset is looked up through the adapter's database on every bind. Its name is
            // used only as the CALLING_ACTIVITY extra in the action intents.
            Asset asset = sip.getAsset(adapter.getDatabase());
            // The last interval in the list is treated as the current schedule for display. An
            // empty interval list makes get(-1) throw an IndexOutOfBoundsException.
            SipInterval interval = sip.getIntervals().get(sip.getIntervals().size() - 1);
            // The status text is red for a terminated plan and green otherwise.
            binding.tvStatus.setTextColor(activity.getResources().getColor(sip.isTerminated() ? R.color.colorRed : R.color.colorGreen));
            // Weekly plans show the weekday of the start date. Monthly plans show only the
            // suffixed day of month. Any other frequency is shown as annual, adding the short
            // month name to the day.
            if (interval.getFrequency() == SipFrequency.WEEKLY) {
                binding.tvStartDate.setText(DateTimeUtil.getDayOfTheWeek(interval.getStartDate()) + " (Weekly)");
            } else if (interval.getFrequency() == SipFrequency.MONTHLY) {
                binding.tvStartDate.setText(DateTimeUtil.getDayOfMonthWithSuffix(interval.getStartDate().getDate()) + " (Monthly)");
            } else
                binding.tvStartDate.setText(DateTimeUtil.getDayOfMonthWithSuffix(interval.getStartDate().getDate())
                        + " "
                        + DateTimeUtil.getShortMonthName(interval.getStartDate().getMonth())
                        + " (Annually)"
                );

            // The amount is shown only when it exists and is above zero. A missing or zero amount
            // leaves the text empty rather than showing 0.
            binding.tvAmount.setText(interval.getAmount() != null && interval.getAmount().getValue().doubleValue() > 0 ? interval.getAmount().getDisplayString() : "");
            // The divider is hidden under the last row only.
            binding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

            // Both sheets are built anew on every bind, and their listeners capture this bind's
            // sip. A recycled holder therefore always acts on the plan it currently shows.
            BottomSheetDialog sipEditBottomSheet = new BottomSheetDialog(activity);
            View sipEditBottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_sip_edit, null);
            // The host must be an ActivityAssetV2 or an ActivityAsset, because any other activity
            // fails this cast with a ClassCastException.
            Class sipActivityClass = activity instanceof ActivityAssetV2 ? ((ActivityAssetV2) activity).getSipTransactionClass() : ((ActivityAsset) activity).getSipTransactionClass();
            // This check uses getActiveInterval, not the last interval used for display above. A
            // positive active amount counts as a running plan, so update and stop are offered and
            // resume is hidden.
            if (sip.getActiveInterval().getAmount() != null && sip.getActiveInterval().getAmount().getValue() > 0) {
                sipEditBottomSheetView.findViewById(R.id.cbss_resume).setVisibility(View.GONE);
                sipEditBottomSheetView.findViewById(R.id.cbss_update).setOnClickListener(view -> {
                    sipEditBottomSheet.dismiss();
                    Intent intent = new Intent(activity, sipActivityClass);
                    intent.putExtra(BundleConstants.ASSET_ISIN, sip.getIsin());
                    intent.putExtra(BundleConstants.ID, sip.getId());
                    intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_UPDATE);
                    intent.putExtra(BundleConstants.CALLING_ACTIVITY, asset.getName());
                    activity.startActivity(intent);
                });
                sipEditBottomSheetView.findViewById(R.id.cbss_stop).setOnClickListener(view -> {
                    sipEditBottomSheet.dismiss();
                    Intent intent = new Intent(activity, sipActivityClass);
                    intent.putExtra(BundleConstants.ASSET_ISIN, sip.getIsin());
                    intent.putExtra(BundleConstants.ID, sip.getId());
                    intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_STOP);
                    intent.putExtra(BundleConstants.CALLING_ACTIVITY, asset.getName());
                    activity.startActivity(intent);
                });
            } else {
                // With no amount or a zero amount, only resume is offered. It sends
                // SIP_ACTION_UPDATE, the same action as update.
                sipEditBottomSheetView.findViewById(R.id.cbss_update).setVisibility(View.GONE);
                sipEditBottomSheetView.findViewById(R.id.cbss_stop).setVisibility(View.GONE);
                sipEditBottomSheetView.findViewById(R.id.cbss_resume).setOnClickListener(view -> {
                    sipEditBottomSheet.dismiss();
                    Intent intent = new Intent(activity, sipActivityClass);
                    intent.putExtra(BundleConstants.ASSET_ISIN, sip.getIsin());
                    intent.putExtra(BundleConstants.ID, sip.getId());
                    intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_UPDATE);
                    intent.putExtra(BundleConstants.CALLING_ACTIVITY, asset.getName());
                    activity.startActivity(intent);
                });
            }

            BottomSheetDialog deleteSipBottomSheet = new BottomSheetDialog(activity);
            View sipDeleteBottomSheetView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_sip_delete, null);
            // The delete sheet gets its content before any click, so it can be shown at once and
            // handed to the delete task.
            deleteSipBottomSheet.setContentView(sipDeleteBottomSheetView);
            sipEditBottomSheetView.findViewById(R.id.cbss_delete).setOnClickListener(view -> {
                sipEditBottomSheet.dismiss();
                deleteSipBottomSheet.show();
                // executeOnExecutor with THREAD_POOL_EXECUTOR runs the deletion in parallel
                // instead of queueing it behind other AsyncTasks on the default serial executor.
                new SipDeleteTaskV2(sip, false, deleteSipBottomSheet, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            });

            // The edit sheet's content is set only after every button in it has been wired. The
            // row's edit button just shows the sheet.
            sipEditBottomSheet.setContentView(sipEditBottomSheetView);
            binding.buttonEdit.setOnClickListener(view -> sipEditBottomSheet.show());
        }
    }
}
