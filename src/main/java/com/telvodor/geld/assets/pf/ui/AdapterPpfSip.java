/*
 * Adapter that lists PPF SIPs as rows showing schedule, amount and status, each with an edit
 * button that opens a bottom sheet of actions. Every bind builds that action sheet plus a separate
 * delete sheet, and the listeners capture the bound SIP. Update, stop and resume open
 * ActivityPpfSipTransaction with the PPF id as ID, the SIP id as ID_2 and an action in SIP_ACTION.
 * Delete hides the action sheet, shows the delete sheet and runs TaskPpfSipDelete against it,
 * which then drives that sheet's loading and confirmation views.
 */
package com.telvodor.geld.assets.pf.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.assets.pf.tasks.TaskPpfSipDelete;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.SipBinding;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public class AdapterPpfSip extends BaseAdapterV2<PpfSips, AdapterPpfSip.ViewHolder> {
    public AdapterPpfSip(List<PpfSips> adapterItems, BaseActivity activity) {
        super(activity);
        setAdapterItems(adapterItems);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(SipBinding.inflate(inflater, viewGroup, false), this, this.activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<SipBinding, PpfSips> {
        public ViewHolder(SipBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(final PpfSips sip, int position, boolean isLastItem) {
            this.adapter.getDatabase().getPpfDao().get(sip.getPortfolioId(), sip.getPpfId());
            // The last interval in the list is treated as the latest for display; an empty list
            // would make get throw.
            final SipInterval interval = sip.getIntervals().get(sip.getIntervals().size() - 1);

            // The status text is red for a terminated SIP and green otherwise.
            this.binding.tvStatus.setTextColor(this.activity.getResources().getColor(
                    sip.isTerminated() ? R.color.colorRed : R.color.colorGreen));

            // Weekly rows show the weekday and monthly rows the day of month with its suffix. Any
            // other frequency falls through to the day plus short month name, labelled Annually.
            if (interval.getFrequency() == SipFrequency.WEEKLY) {
                this.binding.tvStartDate.setText(
                        DateTimeUtil.getDayOfTheWeek(interval.getStartDate()) + " (Weekly)");
            } else if (interval.getFrequency() == SipFrequency.MONTHLY) {
                this.binding.tvStartDate.setText(
                        DateTimeUtil.getDayOfMonthWithSuffix(interval.getStartDate().getDate()) + " (Monthly)");
            } else {
                this.binding.tvStartDate.setText(
                        DateTimeUtil.getDayOfMonthWithSuffix(interval.getStartDate().getDate()) + " " +
                                DateTimeUtil.getShortMonthName(interval.getStartDate().getMonth()) + " (Annually)");
            }

            // A null or non-positive amount leaves the amount text blank instead of showing zero.
            this.binding.tvAmount.setText(
                    (interval.getAmount() != null && interval.getAmount().getValue().doubleValue() > 0) ?
                            interval.getAmount().getDisplayString() : "");

            this.binding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

            // Both sheets and their listeners are rebuilt on every bind, so a recycled holder
            // always acts on the SIP it currently shows.
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity);
            View view = this.activity.getLayoutInflater().inflate(R.layout.bottom_sheet_sip_edit, null);

            // A positive active amount means the SIP is running: update and stop are offered and
            // resume is hidden. A null or zero amount shows only resume.
            if (sip.getActiveInterval().getAmount() != null && sip.getActiveInterval().getAmount().getValue() > 0) {
                view.findViewById(R.id.cbss_resume).setVisibility(View.GONE);
                view.findViewById(R.id.cbss_update).setOnClickListener(updateView -> {
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent(this.activity, ActivityPpfSipTransaction.class);
                    intent.putExtra(BundleConstants.ID, sip.getPpfId());
                    intent.putExtra(BundleConstants.ID_2, sip.getId());
                    // These extras match what ActivityPpfSipTransaction.initialize reads: ID for
                    // the PPF and ID_2 for the SIP.
                    intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_UPDATE);
                    this.activity.startActivity(intent);
                });
                view.findViewById(R.id.cbss_stop).setOnClickListener(stopView -> {
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent(this.activity, ActivityPpfSipTransaction.class);
                    intent.putExtra(BundleConstants.ID, sip.getPpfId());
                    intent.putExtra(BundleConstants.ID_2, sip.getId());
                    // Stop opens the same screen as update, differing only in the SIP_ACTION
                    // value.
                    intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_STOP);
                    this.activity.startActivity(intent);
                });
            } else {
                view.findViewById(R.id.cbss_update).setVisibility(View.GONE);
                view.findViewById(R.id.cbss_stop).setVisibility(View.GONE);
                // Resume reuses SIP_ACTION_UPDATE, since there is no separate resume action.
                view.findViewById(R.id.cbss_resume).setOnClickListener(resumeView -> {
                    bottomSheetDialog.dismiss();
                    Intent intent = new Intent(this.activity, ActivityPpfSipTransaction.class);
                    intent.putExtra(BundleConstants.ID, sip.getPpfId());
                    intent.putExtra(BundleConstants.ID_2, sip.getId());
                    intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_UPDATE);
                    this.activity.startActivity(intent);
                });
            }

            final BottomSheetDialog bottomSheetDialogDelete = new BottomSheetDialog(this.activity);
            // The content view is set before TaskPpfSipDelete is constructed, because that task
            // looks up its layouts in its constructor.
            bottomSheetDialogDelete.setContentView(this.activity.getLayoutInflater().inflate(R.layout.bottom_sheet_sip_delete, null));

            view.findViewById(R.id.cbss_delete).setOnClickListener(updateView -> {
                bottomSheetDialog.dismiss();
                // The delete sheet is shown before the task starts so its loading view is visible.
                // The first attempt passes forceDelete false so the task can stop and ask for
                // confirmation.
                bottomSheetDialogDelete.show();
                (new TaskPpfSipDelete(sip, false, bottomSheetDialogDelete, this.activity))
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            });

            // The action sheet's content is set only after all listeners are attached, and the
            // edit button simply shows that prebuilt sheet.
            bottomSheetDialog.setContentView(view);
            this.binding.buttonEdit.setOnClickListener(view1 -> bottomSheetDialog.show());
        }
    }
}
