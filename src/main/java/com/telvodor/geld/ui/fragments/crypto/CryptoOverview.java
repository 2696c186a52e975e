/*
 * Adapts the shared asset-overview fragment to crypto holdings. It hides the sector and market-cap
 * chips and reuses the stock statistics panel to show only the market cap. The inherited binding
 * supplies the views and getAsset() supplies the crypto being shown, so populateStatistics reads
 * the asset fresh each time it runs.
 */
package com.telvodor.geld.ui.fragments.crypto;

import android.view.View;

import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.databinding.FragmentAssetOverviewV2Binding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;

public class CryptoOverview extends FragmentAssetOverview<Crypto, CryptoTransactions> {

    @Override
    protected String getCallingActivity() {
        return "Crypto";
    }

    @Override
    protected void populateChips(Crypto crypto) {
        binding.cvSector.setVisibility(View.GONE);
        binding.cvMarketCap.setVisibility(View.GONE);
    }

    @Override
    protected void populateStatistics() {
        // Without a market cap there is nothing to show, so the whole statistics section is hidden
        // and the panel setup below is skipped.
        if (getAsset().getMarketCap() == null) {
            binding.llStatistics.setVisibility(View.GONE);
            return;
        }
        binding.llStockStatistics.getRoot().setVisibility(View.VISIBLE);
        binding.llStockStatistics.llPe.setVisibility(View.GONE);
        binding.llStockStatistics.llPb.setVisibility(View.GONE);
        binding.llStockStatistics.llPs.setVisibility(View.GONE);
        binding.llStockStatistics.llDivYield.setVisibility(View.GONE);
        binding.llStockStatistics.viewBorder1.setVisibility(View.GONE);
        binding.llStockStatistics.viewBorder1.setVisibility(View.GONE);
        binding.llStockStatistics.tvMarketCapTitle.setText("Mkt Cap (" + getAsset().getDefaultCurrency().getDisplaySymbol() + ")");
        binding.llStockStatistics.tvMarketCap.setText(new Money(getAsset().getDefaultCurrency(), getAsset().getMarketCap()).getDisplayShortStringWithoutSymbol());
    }
}
