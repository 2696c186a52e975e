/*
 * Offers a choice between 22K and 24K physical gold and, on a tap, opens the gold transaction
 * screen in add mode for the chosen synthetic ISIN. The constructor wires its three click handlers
 * onto the binding right after super, so it relies on the base constructor having already inflated
 * it. Both gold options go through one helper that launches the screen and closes the sheet.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Intent;

import com.telvodor.geld.assets.gold.ui.ActivityGoldTransaction;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.BottomSheetPhysicalGoldOptionsBinding;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.ui.activities.BaseActivity;

public class PhysicalGoldOptionSheet extends BaseBottomSheet<BottomSheetPhysicalGoldOptionsBinding> {

    /**
     * Builds the add-mode intent with "Gold" as the calling screen, starts it from the host
     * activity, and only then dismisses, so the sheet is closed once the new screen is requested.
     */
    private void startTransactionActivity(String isin) {
        Intent intent = new Intent(activity, ActivityGoldTransaction.class);
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Gold");
        intent.putExtra(BundleConstants.ASSET_ISIN, isin);
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        activity.startActivity(intent);
        dismiss();
    }

    public PhysicalGoldOptionSheet(BaseActivity activity) {
        super(activity);
        binding.ivDismiss.setOnClickListener(view -> this.dismiss());
        binding.option22k.setOnClickListener(view -> startTransactionActivity(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()));
        binding.option24k.setOnClickListener(view -> startTransactionActivity(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()));
    }

    @Override
    protected BottomSheetPhysicalGoldOptionsBinding inflateBinding() {
        return BottomSheetPhysicalGoldOptionsBinding.inflate(activity.getLayoutInflater());
    }
}
