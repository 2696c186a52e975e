/*
 * Bottom sheet that saves the current list of screener filter and value pairs as a named stock
 * screen. The save button first requires a non-empty name, then checks the subscription: without
 * one, this sheet closes and a premium sheet opens; with one, a Screeners row with asset class
 * STOCKS is inserted and a toast confirms it.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.util.Pair;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.telvodor.geld.databinding.BottomSheetSaveScreenBinding;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.List;

public class SaveScreenBottomSheet extends BaseButtonBottomSheet<BottomSheetSaveScreenBinding, Void> {

    private List<Pair<Filter, FilterValue>> filters;

    @Override
    public Button getButton() {
        return binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return binding.ivDismiss;
    }

    @Override
    protected BottomSheetSaveScreenBinding inflateBinding() {
        return BottomSheetSaveScreenBinding.inflate(activity.getLayoutInflater());
    }

    public SaveScreenBottomSheet(List<Pair<Filter, FilterValue>> filters, BaseActivity activity) {
        super(null, activity);
        this.filters = filters;

        getButton().setOnClickListener(view -> {

            String name = binding.etName.getText().toString();

            if (StringUtils.isEmpty(name)) {
                // The sheet stays open after this error, so the user can correct the name and tap
                // again.
                binding.tfbName.setError("Please enter the name correctly", true);
            } else {

                if (!SubscriptionUtils.isSubscriptionEnabled(activity)) {
                    // The name typed here is dropped: nothing is stored before the premium sheet
                    // takes over.
                    dismiss();
                    new PremiumBottomSheet("StocksHome", "Screener", activity).show();
                } else {
                    Screeners screeners = new Screeners(name, AssetClassEnum.STOCKS, filters);
                    // Unlike AddPortfolioBottomSheet, this insert runs directly in the click
                    // handler on the UI thread rather than in a background task.
                    activity.getDatabase().getScreenerDao().insert(screeners);
                    Toast.makeText(activity, "Screen saved.", Toast.LENGTH_LONG).show();
                    dismiss();
                }
            }

        });
    }

}
