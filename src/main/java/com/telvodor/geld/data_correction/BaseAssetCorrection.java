/*
 * Finds and deletes implausible one-day price history rows for every held asset of one asset
 * class. If anything was removed, it rebuilds net worth history for all portfolios. Subclasses
 * only choose the price history DAO and the asset class. correct() drives a private sweep over the
 * holdings, which calls the public per-ISIN check for each one and ORs the results, so a single
 * deletion anywhere triggers the portfolio refresh.
 */
package com.telvodor.geld.data_correction;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.CommonUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * History and HDao bind the DAO to its row type, so list() and delete() work on the same entity
 * without casts.
 */
public abstract class BaseAssetCorrection<A extends Asset, History extends AssetPriceHistoryV3,
        HDao extends AssetPriceHistoryDao<A, History>> extends BaseCorrection {

    public BaseAssetCorrection(GeldDatabase database, FirebaseAnalytics firebaseAnalytics, Context context) {
        super(database, firebaseAnalytics, context);
    }

    protected abstract HDao getPriceHistoryDao();

    protected abstract AssetClassEnum getAssetClass();

    // Returns true if at least one price history entry was removed
    public boolean correctPriceHistory(String assetIsin) {

        // Reference time for the age test below: each row's own last update is compared with this
        // latest one-day update for the ISIN.
        Timestamp lastUpdated = getPriceHistoryDao().getLastUpdateTimestamp(assetIsin, TimePeriodsV2.ONE_DAY);

        List<History> historyToDelete = new ArrayList<>();
        List<History> allHistory = getPriceHistoryDao().list(assetIsin, TimePeriodsV2.ONE_DAY);
        // Starts at 1 and stops before the last index because each candidate needs a neighbour on
        // both sides. The first and last rows are never checked, and a list with fewer than three
        // rows returns false.
        for (int k=1; k<allHistory.size()-1; k++) {
            History history = allHistory.get(k);

            // Only entries last updated at least a day before the latest update are checked
            if (lastUpdated.getTime() - history.getLastUpdatedTimestamp().getTime() >= 24L * 3600 * 1000) {
                // A row goes if its close is missing, or if it differs from both neighbours by
                // more than half of its own close. A neighbour with no close keeps the row.
                // Because the ratio uses the row's own value, drops are caught more easily than
                // rises: closes 100, 40, 100 give 60/40 = 1.5, so the 40 is deleted, while 100,
                // 190, 100 give 90/190 ≈ 0.47, so the 190 stays.
                if (history.getClose() == null ||
                        ( allHistory.get(k - 1).getClose() != null && allHistory.get(k + 1).getClose() != null &&
                                Math.abs(history.getClose() - allHistory.get(k - 1).getClose()) / history.getClose() > 0.5 &&
                                Math.abs(history.getClose() - allHistory.get(k + 1).getClose()) / history.getClose() > 0.5)) {
                    Log.e("CTEST", "Correcting for history: "+history.toString());
                    historyToDelete.add(history);
                    // Remove these from the database
                    getPriceHistoryDao().delete(history);
                }
            }
        }

        return !historyToDelete.isEmpty();
    }

    /**
     * Checks every holding of the subclass's asset class. The |= still runs the check for each
     * holding after an earlier one has returned true.
     */
    private void correctPriceHistory() {
        boolean removedPriceHistory = false;

        List<AssetHoldings> allAssetHoldings = database.getAssetHoldingsDao().list(getAssetClass());
        for (AssetHoldings assetHolding : allAssetHoldings) {
            removedPriceHistory |= correctPriceHistory(assetHolding.getIsin());

        }

        // Portfolios are refreshed only after all holdings have been swept, so each portfolio is
        // rebuilt once per run, each in its own transaction. The lambda returns null because the
        // helper takes a value-returning callback.
        if (removedPriceHistory) {
            // refresh all portfolios
            List<Portfolio> allPortfolio = database.getPotfolioDao().list();
            for (Portfolio portfolio : allPortfolio) {
                CommonUtils.runInTransaction(database, () -> {
                    database.getNetWorthHistoryDao().refresh(portfolio, database);
                    return null;
                });
            }
        }

    }

    @Override
    public void correct() {
        // Entry point reached through BaseCorrection; subclasses that override it call it first to
        // keep the price history sweep.
        correctPriceHistory();
    }
}
