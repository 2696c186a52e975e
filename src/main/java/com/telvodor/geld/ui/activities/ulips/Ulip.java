/*
 * ULIP detail screen built on the generic asset activity, wired to the ULIP DAO, the autocomplete,
 * one-off and SIP transaction screens, and the overview and performance fragments. Deleting a ULIP
 * also clears its SIPs before the base deletion runs.
 */
package com.telvodor.geld.ui.activities.ulips;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetPerformance;
import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.fragments.ulips.UlipOverview;
import com.telvodor.geld.utils.CommonUtils;

public class Ulip extends ActivityAssetV2<Ulips, UlipTransactions> {
    @Override
    protected UlipsDao getAssetDao() {
        return database.getUlipsDao();
    }

    @Override
    public Class getAutoCompleteClass() {
        return UlipsAutocomplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return UlipTransaction.class;
    }

    @Override
    public Class getSipTransactionClass() {
        return UlipSipTransaction.class;
    }

    @Override
    protected UlipOverview getOverviewFragment() {
        return new UlipOverview();
    }

    @Override
    protected FragmentAssetPerformance<Ulips, UlipTransactions> getPerformanceFragment() {
        return new FragmentAssetPerformance<>();
    }

    @Override
    protected boolean isAssetEnabled() {
        // Whether the asset is enabled comes from the portfolio's goals-include config rather than
        // from shared preferences.
        return portfolio.getGoalsIncludeConfig().isUlipsEnabled();
    }

    @Override
    protected Status deleteAsset() {
        // Removes the asset's SIPs together with the asset in one transaction
        return CommonUtils.runInTransaction(() -> {
            // Only SIPs that match both the current portfolio and this ISIN are removed.
            for (UlipSips sip : database.getUlipSipsDao().list(portfolio.getId(), asset.getIsin())) {
                database.getUlipSipsDao().delete(sip, true, database);
            }
            // Runs after the SIP loop, and its Status is the lambda's result.
            return super.deleteAsset();
        }, database);

    }

    @Override
    protected String getBackButtonName() {
        return "ULIPs";
    }
}
