/*
 * Adapts the shared asset-overview fragment to ETFs: the sector chip shows the ETF's asset type,
 * the market-cap chip is hidden, and the stock statistics panel is made visible as is.
 */
package com.telvodor.geld.ui.fragments.etfs;

import android.view.View;

import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.databinding.FragmentAssetOverviewV2Binding;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.etfs.Etfs;

public class EtfOverview extends FragmentAssetOverview<Etfs, EtfTransactions> {

    @Override
    protected String getCallingActivity() {
        return "ETFs";
    }

    @Override
    protected void populateChips(Etfs etf) {
        binding.tvSector.setText(etf.getAssetType().getDisplayName());

        // An icon id of -1 is treated as having no icon, so the image view is hidden instead of
        // passing that id to getDrawable.
        if (etf.getAssetType().getIcon() == -1) {
            binding.ivSector.setVisibility(View.GONE);
        } else {
            binding.ivSector.setBackground(getContext().getResources().getDrawable(etf.getAssetType().getIcon()));
        }
        binding.cvMarketCap.setVisibility(View.GONE);
    }

    @Override
    protected void populateStatistics() {
        binding.llStockStatistics.getRoot().setVisibility(View.VISIBLE);
    }
}
