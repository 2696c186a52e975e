/*
 * Lists the EPF SIPs of the activity's current portfolio as cards and lets the user act on each
 * one. The constructor loads the SIPs once from the EPF SIP DAO. bind fills a card from the SIP's
 * last interval and wires up its edit button. Tapping edit builds a SipEditBottomSheet: its first
 * two callbacks open EpfSipTransaction with the update or stop action, and its third asks for
 * confirmation before deleting the SIP through the DAO.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.SipBinding;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.EpfSipTransaction;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.SipEditBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;

public class EpfSipAdapter extends BaseAdapterV2<EpfSips, EpfSipAdapter.ViewHolder> {

    public EpfSipAdapter(BaseActivity baseActivity) {
        super(baseActivity);
        // Items are read once, limited to the id of the portfolio the activity currently shows.
        adapterItems = database.getEpfSipDao().list(baseActivity.getPortfolio().getId());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(SipBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<SipBinding, EpfSips> {

        public ViewHolder(SipBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        private SipEditBottomSheet getSipEditBottomSheet(EpfSips epfSip) {
            // The delete runs only after the user confirms this sheet, and the DAO receives the
            // database along with the SIP.
            final ConfirmationBottomSheetV2 confirmationBottomSheet = new ConfirmationBottomSheetV2("This will delete all transactions added by the SIP. Please confirm to proceed.",
                    activity, view -> adapter.getDatabase().getEpfSipDao().delete(epfSip, adapter.getDatabase()));
            SipEditBottomSheet bottomSheet = new SipEditBottomSheet(
                    v -> startEditActivity(BundleConstants.SIP_ACTION_UPDATE, epfSip),
                    v -> startEditActivity(BundleConstants.SIP_ACTION_STOP, epfSip),
                    v -> {
                        confirmationBottomSheet.show();
                        return null;
                    },
                    activity
            );

            //modify sheet as per conditions
            if(epfSip.getActiveInterval().getAmount().getValue() > 0) {
                //SIP running
                bottomSheet.disableResume();
            } else {
                //SIP stopped
                bottomSheet.disableUpdate();
                bottomSheet.disableStop();
            }
            return bottomSheet;
        }

        /**
         * Opens EpfSipTransaction for this SIP with its id and the given action constant; it
         * returns null so it can serve as the return value of the sheet's callbacks.
         */
        private Void startEditActivity(String action, EpfSips epfSip) {
            Intent intent = new Intent(activity, EpfSipTransaction.class);
            intent.putExtra(BundleConstants.ID, epfSip.getId());
            intent.putExtra(BundleConstants.SIP_ACTION, action);
            activity.startActivity(intent);
            return null;
        }

        @Override
        public void bind(EpfSips epfSip, int position, boolean isLastItem) {
            // Takes the last interval as the current one, so getIntervals must not be empty, or
            // get(-1) throws IndexOutOfBoundsException.
            final SipInterval activeInterval = epfSip.getIntervals().get(epfSip.getIntervals().size() - 1);

            //change the text color of status as per state
            binding.tvStatus.setTextColor(activity.getResources().getColor(epfSip.isTerminated() ? R.color.colorRed : R.color.colorGreen));

            // Only the start's day of month is shown, because the label describes a monthly repeat
            // on that day.
            String dayOfSipText = DateTimeUtil.getDayOfMonthWithSuffix(activeInterval.getStartDate().getDate()) + " (every month)";
            binding.tvStartDate.setText(dayOfSipText);
            // An amount of zero or below is shown as blank text rather than as a zero value.
            binding.tvAmount.setText(activeInterval.getAmount().getValue() > 0 ? activeInterval.getAmount().getDisplayString() : "");
            // The last card hides its divider so the list does not end with a border.
            binding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
            binding.buttonEdit.setOnClickListener(v -> {
                // The sheet is rebuilt on each tap, so its enabled options follow the bound SIP
                // object's amount at the moment of the tap.
                SipEditBottomSheet sipEditBottomSheet = getSipEditBottomSheet(epfSip);
                sipEditBottomSheet.show();
            });
        }
    }
}
