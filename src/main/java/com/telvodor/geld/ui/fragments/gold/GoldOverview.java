/*
 * Adapts the shared asset overview to gold by hiding the sector, market-cap and statistics
 * sections and adding a reminder setting. The reminder shown comes first from the asset at setup,
 * then from each update of the live asset looked up by ISIN that carries one. Choosing a type in
 * the reminder sheet writes it to the asset, saves it through the gold DAO and rebinds it.
 */
package com.telvodor.geld.ui.fragments.gold;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.db.view_models.assets.AssetViewModel;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;

import java.util.Arrays;

public class GoldOverview extends FragmentAssetOverview<GoldV2, GoldTransactions> {
    SelectionBottomSheet reminderSheet;

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.setReminder(getAsset().getReminder());
        reminderSheet = new SelectionBottomSheet<>("Reminders", "Set a reminder for interest payments on your SGBs.", Arrays.asList(ReminderType.values()), getAsset().getReminder().getReminderType(), this::updateReminder, (BaseActivity) getActivity());
    }

    @Override
    protected void setUpViewModels() {
        super.setUpViewModels();

        ((AssetViewModel<GoldV2>) ViewModelProviders.of(this).get(AssetViewModel.class)).getLive(getAsset().getIsin(), database.getGoldV2Dao()).observe(getViewLifecycleOwner(), v -> {
            // An update with no asset or no reminder leaves the last shown reminder in place.
            if (v == null || v.getReminder() == null)
                return;

            binding.setReminder(v.getReminder());
        });
    }

    @Override
    protected void populateChips(GoldV2 goldV2) {
        binding.cvSector.setVisibility(View.GONE);
        binding.cvMarketCap.setVisibility(View.GONE);
    }

    @Override
    protected void populateStatistics() {
        binding.llStatistics.setVisibility(View.GONE);
    }

    private Void updateReminder(ReminderType reminderType) {
        GoldV2 goldV2 = getAsset();

        // The asset's reminder is changed in place before the row is updated, so the same object
        // is saved and rebound.
        goldV2.getReminder().setReminderType(reminderType);
        database.getGoldV2Dao().update(goldV2);
        binding.setReminder(goldV2.getReminder());
        return null;
    }

    @Override
    protected String getCallingActivity() {
        return "Gold";
    }
}
