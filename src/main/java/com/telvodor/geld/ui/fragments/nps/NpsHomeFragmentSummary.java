/*
 * Binds the generic home summary fragment, typed on the Stocks entity, to the NPS asset class
 * through its one override.
 */
package com.telvodor.geld.ui.fragments.nps;

import com.telvodor.geld.assets.common.ui.FragmentAssetHomeSummary;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;

public class NpsHomeFragmentSummary extends FragmentAssetHomeSummary<Stocks> {
    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.NPS;
    }

}
