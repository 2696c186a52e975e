/*
 * Adapts the shared asset overview screen to ULIP holdings. It gives "ULIPs" as its calling
 * activity label and sets the sector chip, market-cap chip and statistics section of the inherited
 * binding to GONE.
 */
package com.telvodor.geld.ui.fragments.ulips;

import android.view.View;

import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;

public class UlipOverview extends FragmentAssetOverview<Ulips, UlipTransactions> {
    @Override
    protected String getCallingActivity() {
        return "ULIPs";
    }

    @Override
    protected void populateChips(Ulips ulip) {
        binding.cvSector.setVisibility(View.GONE);
        binding.cvMarketCap.setVisibility(View.GONE);
    }

    @Override
    protected void populateStatistics() {
        binding.llStatistics.setVisibility(View.GONE);
    }
}
