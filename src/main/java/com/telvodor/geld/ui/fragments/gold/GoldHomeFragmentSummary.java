/*
 * Reuses the shared asset home summary for gold by reporting the gold asset class; all other
 * behaviour comes from the base class.
 */
package com.telvodor.geld.ui.fragments.gold;

import com.telvodor.geld.assets.common.ui.FragmentAssetHomeSummary;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;

public class GoldHomeFragmentSummary extends FragmentAssetHomeSummary<Stocks> {
    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }
}
