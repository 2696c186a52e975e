/*
 * Presents a donation prompt with two exits: the button opens Donate, tagged with Home as the
 * caller and Donation Request as the location, and closes this screen, while Maybe Later only
 * closes it.
 */
package com.telvodor.geld.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityDonationRequestBinding;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

/**
 * Donation request that Home opens for non-subscribers. Showing it stores today under
 * DONATION_SPLASH_DATE (yyyy-mm-dd, as Home reads it), so Home asks again only 21 days later.
 */
public class DonationRequest extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDonationRequestBinding binding = ActivityDonationRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUpUiDimensionsForScreen();

        // The date is written in onCreate, before any button is pressed, so leaving with Back or
        // Maybe Later still counts as shown.
        SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.DONATION_SPLASH_DATE,
                DateTimeUtil.getCurrentDate().toString());

        binding.buttons.setOnClickListener(view -> {
            Intent intent = new Intent(this, Donate.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Home");
            intent.putExtra(BundleConstants.LOCATION, "Donation Request");
            startActivity(intent);
            // Finishing here removes the prompt from the back stack, so Back from Donate does not
            // return to it.
            finish();
        });
        binding.tvMaybeLater.setOnClickListener(view -> finish());
    }
}
