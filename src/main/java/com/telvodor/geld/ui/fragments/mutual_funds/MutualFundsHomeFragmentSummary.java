/*
 * Configures the shared home summary fragment, typed on Stocks, to report the mutual funds asset
 * class through its only override.
 */
package com.telvodor.geld.ui.fragments.mutual_funds;

import com.telvodor.geld.assets.common.ui.FragmentAssetHomeSummary;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;

public class MutualFundsHomeFragmentSummary extends FragmentAssetHomeSummary<Stocks> {
    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }
}
