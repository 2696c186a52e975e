/*
 * Collects a target price for an asset alert, with six preset chips at plus or minus 2.5, 5 and 10
 * percent of the last traded price. Pressing the button validates the typed text and hands the
 * parsed price to onCompleteTask, closing only when the returned Status is OK. Every failure shows
 * an error on the price field and keeps the sheet open. The base class is given a null task, and
 * the button listener is installed here instead.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.BottomSheetPriceAlertBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

public class PriceAlertBottomSheet<A extends Asset> extends BaseButtonBottomSheet<BottomSheetPriceAlertBinding, Void> {

    @Override
    public Button getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    @Override
    protected BottomSheetPriceAlertBinding inflateBinding() {
        return BottomSheetPriceAlertBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * The chip price is computed once, at construction, as last price times (1 + percentage) and
     * passed through CommonUtils.round with 100L; e.g. a last price of 200 with -0.05 gives 190
     * before rounding. Later price changes do not update the chip.
     */
    private void setChipListener(A asset, Double percentage, View view) {
        Double price = CommonUtils.round(asset.getLastTradedPriceV2().getValue() +
                asset.getLastTradedPriceV2().getValue() * percentage, 100L);
        view.setOnClickListener(v -> binding.etPrice.setText(price.toString()));
    }

    public PriceAlertBottomSheet(A asset, Function<Double, Status> onCompleteTask, BaseActivity activity) {
        super(null, activity);

        binding.button.setText("Add Alert");
        setChipListener(asset, -.10, binding.chipMinus10.getRoot());
        setChipListener(asset, -.05, binding.chipMinus5.getRoot());
        // chipMinus25 carries -2.5 percent, and chip25 below carries +2.5 percent.
        setChipListener(asset, -.025, binding.chipMinus25.getRoot());
        setChipListener(asset, .025, binding.chip25.getRoot());
        setChipListener(asset, .05, binding.chip5.getRoot());
        setChipListener(asset, .10, binding.chip10.getRoot());

        getButton().setOnClickListener(view -> {
            // Checks run in order: empty, unparsable, negative, then too close; the first failure
            // sets the error and returns, so onCompleteTask never sees a rejected price.
            if (StringUtils.isEmpty(binding.etPrice.getText().toString())) {
                binding.tfbPrice.setError("Please enter the price.", true);
                return;
            }
            Double price;
            try {
                price = Double.valueOf(binding.etPrice.getText().toString());
            } catch (NumberFormatException e) {
                binding.tfbPrice.setError("Please enter a valid price.", true);
                return;
            }
            if (price < 0) {
                binding.tfbPrice.setError("Alert price can't be negative.", true);
                return;
            }
            // Distance from the last traded price as a percentage of it; e.g. last 200 and alert
            // 201 gives 0.5 and is rejected, while 203 gives 1.5 and passes. Exactly 1 percent is
            // accepted.
            Double percentDiffFromQuotedPrice = Math.abs(price - asset.getLastTradedPriceV2().getValue()) * 100
                    / asset.getLastTradedPriceV2().getValue();
            if (percentDiffFromQuotedPrice < 1) {
                binding.tfbPrice.setError("Alert price is too close to the current price.", true);
                return;
            }
            // The caller's Status decides whether the sheet closes; on a non-OK result the entered
            // price stays in the field for another try.
            Status status = onCompleteTask.apply(price);
            if (status.isOk()) {
                dismiss();
            } else {
                binding.tfbPrice.setError("Failed to create alert. Please try again.", true);
            }
        });
    }
}
