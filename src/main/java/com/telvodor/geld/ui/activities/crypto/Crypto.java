/*
 * Gives the generic asset detail screen everything it needs for crypto: the crypto DAO, which
 * autocomplete and transaction screens to open, the overview and performance fragments, whether
 * crypto is enabled, and the back-button label. Each member only overrides a base-class hook, and
 * the class keeps no fields of its own.
 */
package com.telvodor.geld.ui.activities.crypto;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetPerformance;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.fragments.crypto.CryptoOverview;

public class Crypto extends ActivityAssetV2<com.telvodor.geld.db.entities.crypto.Crypto, CryptoTransactions> {


    @Override
    protected CryptoDao getAssetDao() {
        return database.getCryptoDao();
    }


    @Override
    public Class getAutoCompleteClass() {
        return CryptoAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return CryptoTransaction.class;
    }

    @Override
    protected CryptoOverview getOverviewFragment() {
        return new CryptoOverview();
    }

    /**
     * Uses the generic performance fragment as is; only the overview fragment is crypto-specific.
     */
    @Override
    protected FragmentAssetPerformance<com.telvodor.geld.db.entities.crypto.Crypto, CryptoTransactions> getPerformanceFragment() {
        return new FragmentAssetPerformance<>();
    }

    @Override
    protected boolean isAssetEnabled() {
        // Reads the crypto toggle from the asset-class preferences group, building a new config
        // object each time this is called.
        return new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this).isCryptoEnabled();
    }

    @Override
    protected String getBackButtonName() {
        return "Crypto";
    }
}
