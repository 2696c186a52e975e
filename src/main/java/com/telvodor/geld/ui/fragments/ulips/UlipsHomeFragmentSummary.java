/*
 * Plugs ULIPs into the shared home summary fragment by returning AssetClassEnum.ULIPS as the asset
 * class the base summary is built for.
 */
package com.telvodor.geld.ui.fragments.ulips;

import com.telvodor.geld.assets.common.ui.FragmentAssetHomeSummary;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;

public class UlipsHomeFragmentSummary extends FragmentAssetHomeSummary<Stocks> {

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ULIPS;
    }
}
