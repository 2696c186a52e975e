/*
 * Connects NPS to the generic asset screen ActivityAssetV2. It supplies the NPS DAO, the overview
 * fragment and the activity classes the base screen opens for autocomplete, transactions and SIP
 * transactions. Whether NPS is enabled for goals is read from a shared-preferences asset config
 * built on each call.
 */
package com.telvodor.geld.ui.activities.nps;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetPerformance;
import com.telvodor.geld.assets.nps.ui.ActivityNpsSipTransaction;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.fragments.nps.NpsOverview;

public class Nps extends ActivityAssetV2<com.telvodor.geld.db.entities.nps.Nps, NpsTransactions> {

    @Override
    protected NpsDao getAssetDao() {
        return database.getNpsDao();
    }

    @Override
    public Class getAutoCompleteClass() {
        return NpsAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return NpsTransaction.class;
    }

    @Override
    protected NpsOverview getOverviewFragment() {
        return new NpsOverview();
    }

    @Override
    protected FragmentAssetPerformance getPerformanceFragment() {
        // No performance fragment is supplied for NPS; the base class receives null here.
        return null;
    }

    @Override
    public Class getSipTransactionClass() {
        return ActivityNpsSipTransaction.class;
    }

    @Override
    protected boolean isAssetEnabled() {
        AssetBooleanConfig assetBooleanConfig = new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this);
        return assetBooleanConfig.isNpsEnabled();
    }

    @Override
    protected String getBackButtonName() {
        return "NPS";
    }
}
