/*
 * Configures the gold asset screen by plugging gold-specific pieces into the generic Asset
 * activity: the gold DAO for loading holdings, the autocomplete and transaction activities it
 * opens, and the overview fragment it shows. Whether the screen is enabled comes from stored
 * asset-class preferences.
 */
package com.telvodor.geld.ui.activities.gold;

import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.asset.Asset;
import com.telvodor.geld.ui.fragments.asset.AssetPerformance;
import com.telvodor.geld.ui.fragments.gold.GoldOverview;

public class Gold extends Asset<
        com.telvodor.geld.assets.gold.db.GoldV2,
        GoldTransactions> {

    @Override
    protected GoldV2Dao getAssetDao() {
        return database.getGoldV2Dao();
    }

    @Override
    public Class getAutoCompleteClass() {
        return SgbAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return GoldTransaction.class;
    }

    @Override
    protected GoldOverview getOverviewFragment() {
        return new GoldOverview();
    }

    @Override
    protected AssetPerformance getPerformanceFragment() {
        return null;
    }

    @Override
    protected boolean isAssetEnabled() {
        // The gold flag is read from the asset-class settings stored under the GOALS_ASSET_CLASSES
        // preference key, with a new config object built on each call.
        AssetBooleanConfig config =
                new AssetBooleanConfig(
                        SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this);
        return config.isGoldEnabled();
    }

    @Override
    protected String getBackButtonName() {
        return "Gold";
    }
}
