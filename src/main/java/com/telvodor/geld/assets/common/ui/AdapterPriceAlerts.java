/*
 * Lists saved price alerts as cards showing the asset's name, the alert price, the asset's last
 * traded price and when that price was updated. Tapping a card opens a confirmation sheet, and
 * only after confirmation is the alert deleted through the price-alert DAO.
 */
package com.telvodor.geld.assets.common.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.PriceAlerts;
import com.telvodor.geld.databinding.CvPriceAlertBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterPriceAlerts extends BaseAdapterV2<PriceAlerts, AdapterPriceAlerts.ViewHolder> {

    public AdapterPriceAlerts(List<PriceAlerts> alerts, BaseActivity activity) {
        super(activity);
        this.adapterItems = alerts;

    }

    @NonNull
    @Override
    public AdapterPriceAlerts.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {

        return new AdapterPriceAlerts.ViewHolder(CvPriceAlertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);

    }

    public static class ViewHolder extends BaseViewHolder<CvPriceAlertBinding, PriceAlerts> {
        public ViewHolder(@NonNull CvPriceAlertBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        /**
         * Red for credit-card accounts and the primary colour for any other account type.
         */
        private @ColorInt int getTextColourForBalance(AccountType accountType) {
            return accountType == AccountType.CREDIT_CARD ? activity.getResources().getColor(R.color.colorRed) : activity.getResources().getColor(R.color.colorPrimary);
        }

        @Override
        public void bind(@NonNull PriceAlerts PriceAlert, int position, boolean isLastItem) {
            // The asset is fetched from the database on each bind through the alert's own lookup.
            Asset asset = PriceAlert.getAsset(adapter.getDatabase());
            binding.tvName.setText(asset.getName());
            binding.tvTargetPrice.setText(PriceAlert.getAlertPrice().getDisplayString());
            binding.tvPrice.setText(asset.getLastTradedPriceV2().getDisplayString());
            // The timestamp shows day, month and two-digit year, then the 12-hour time with an
            // AM/PM marker.
            binding.tvTimestamp.setText(new SimpleDateFormat("dd.MM.yy | hh:mm a").format(asset.getLastTradedPriceUpdateTimestamp()));

            binding.getRoot().setOnClickListener(v -> {
                // The delete runs only inside the confirmation callback, which returns Status.OK
                // to the sheet after the DAO call.
                ConfirmationBottomSheetV2 bottomSheet = new ConfirmationBottomSheetV2("Do you want to delete this price alert? Please confirm to proceed.", activity, dismissedFunction -> {
                    adapter.getDatabase().getPriceAlertDao().delete(PriceAlert);
                    return Status.OK;
                });
                bottomSheet.show();
            });

        }


    }
}
