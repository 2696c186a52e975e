/*
 * Fits the generic asset overview to NPS holdings and their transactions: it hides the statistics
 * block and the sector and market-cap chips, which it leaves unfilled, and reports "NPS" as the
 * calling activity label.
 */
package com.telvodor.geld.ui.fragments.nps;

import android.view.View;

import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTransactions;

public class NpsOverview extends FragmentAssetOverview<Nps, NpsTransactions> {

    @Override
    protected void populateStatistics() {
        binding.llStatistics.setVisibility(View.GONE);
    }

    @Override
    protected void populateChips(Nps asset) {
        binding.cvSector.setVisibility(View.GONE);
        binding.cvMarketCap.setVisibility(View.GONE);
    }

    @Override
    protected String getCallingActivity() {
        return "NPS";
    }
}
