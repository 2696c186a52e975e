/*
 * Specializes the generic home-summary fragment for ETFs by answering its asset-class hook with
 * the ETFs enum value.
 */
package com.telvodor.geld.ui.fragments.etfs;

import com.telvodor.geld.assets.common.ui.FragmentAssetHomeSummary;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;

public class EtfsHomeFragmentSummary extends FragmentAssetHomeSummary<Stocks> {

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }
}
