/*
 * Connects the generic two-type asset screen to gold. It supplies the gold DAO, the classes for
 * the SGB autocomplete and gold transaction screens, the overview fragment, the back-button label
 * and whether gold is enabled.
 */
package com.telvodor.geld.assets.gold.ui;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetPerformance;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.gold.SgbAutoComplete;
import com.telvodor.geld.ui.fragments.gold.GoldOverview;

public class ActivityGold extends ActivityAssetV2<GoldV2, GoldTransactions> {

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
        return ActivityGoldTransaction.class;
    }

    @Override
    protected GoldOverview getOverviewFragment() {
        return new GoldOverview();
    }

    @Override
    protected boolean isAssetEnabled() {
        // A new AssetBooleanConfig is built from the GOALS_ASSET_CLASSES constant on every call,
        // and its gold flag is returned.
        return (new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this)).isGoldEnabled();
    }

    @Override
    protected String getBackButtonName() {
        return "Gold";
    }

    @Override
    protected FragmentAssetPerformance getPerformanceFragment() {
        return null;
    }
}
