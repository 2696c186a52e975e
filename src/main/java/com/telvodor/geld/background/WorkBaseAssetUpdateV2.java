/*
 * Refreshes stored data for one kind of asset as a plain object, not a WorkManager worker: a
 * caller builds it with a context and calls update directly. update calls updateTickers, then
 * refreshes held assets across every portfolio, then watch-listed ones, and returns Status.OK
 * whatever happened. Each asset is marked held where that applies, gets a price update and is
 * reloaded. It then gets stale one-day history, corporate info with split adjustment, and
 * additional info. A subclass supplies the asset and transaction DAOs.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class WorkBaseAssetUpdateV2<A extends Asset> {

    // 6 hours
    private static long LONG_UPDATE_DURATION_MILLIS = 6 * 60 * 60 * 1000;

    protected Context context;
    protected GeldDatabase database;
    protected Set<String> updatedIsins = new HashSet<>();

    public WorkBaseAssetUpdateV2(@NonNull Context context) {
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
    }

    /**
     * The result of updateTickers is discarded, and nothing here catches exceptions, so a failing
     * step propagates to the caller.
     */
    public Status update() {
        updateTickers();
        updateHeldAssets();
        updateWatchlist();
        return Status.OK;
    }

    /**
     * Updates the price of every held asset that has not been updated yet.
     */
    public void updatePrices() {
        // A price-only refresh for held assets not in updatedIsins, which update does not call.
        for (Portfolio portfolio : database.getPotfolioDao().list()) {
            for (AssetUnits assetUnits : (List<AssetUnits>) getTransactionDao().listUnitsByAsset(portfolio.getId())) {
                if (updatedIsins.contains(assetUnits.getIsin())) {
                    continue;
                }

                if (!(assetUnits.getUnits() > 0)) {
                    continue;
                }

                Asset assetV3 = getAssetDao().get(assetUnits.getIsin());
                if (assetV3 == null) continue;

                assetV3.updatePrice(database, context);
            }
        }
    }

    /**
     * Does nothing and reports OK unless overridden.
     */
    public Status updateTickers() {
        return Status.OK;
    }

    private void updateHeldAssets() {
        for (Portfolio portfolio : database.getPotfolioDao().list()) {
            for (AssetUnits assetUnits : (List<AssetUnits>) getTransactionDao().listUnitsByAsset(portfolio.getId())) {
                if (updatedIsins.contains(assetUnits.getIsin())) {
                    continue;
                }

                // Only positive unit counts are refreshed, after ISINs already in updatedIsins are
                // skipped.
                if (!(assetUnits.getUnits() > 0)) {
                    continue;
                }

                updateAsset(assetUnits.getIsin(), true);
            }
        }
    }

    private void updateAsset(String isin, boolean isHeld) {
        Asset assetV3 = getAssetDao().get(isin);
        if (assetV3 == null) return;

        // Mark that asset is held
        if (isHeld) {
            // Persisted before the price update, so the held flag survives a failure in a later
            // step.
            assetV3.setHeld(true);
            getAssetDao().update(assetV3);
        }

        assetV3.updatePrice(database, context);
        // The price is written to the stored row; the steps below save this object whole.
        assetV3 = getAssetDao().get(isin);
        updatePriceHistory((A) assetV3);
        updateCorporateInfo((A) assetV3);
        assetV3.updateAdditionalInfo(context, database);
    }

    private void updatePriceHistory(A asset) {
        // Last update of the one-day price history.
        Timestamp lastUpdated = asset.getPriceHistoryDao(database)
                .getLastUpdateTimestamp(asset.getIsin(),
                        TimePeriodsV2.ONE_DAY
                );

        // With the 21,600,000 ms window, a history updated at 10:00 is refreshed only after 16:00,
        // and a null timestamp always refreshes.
        if (needsUpdate(lastUpdated, LONG_UPDATE_DURATION_MILLIS)) {
            asset.updatePriceHistory(context);
        }
    }

    private void updateCorporateInfo(A asset) {
        asset.updateCorporateInfo(context, database);
        // Stored stock transactions are adjusted for splits right after corporate info is
        // refreshed.
        database.getStockTransactionsV2Dao().adjustTransactionsForSplits(asset, database, context);
    }

    private boolean needsUpdate(Timestamp updatedAt, long duration) {
        if (updatedAt == null) return true;
        return updatedAt.getTime() + duration < DateTimeUtil.getCurrentTimestamp().getTime();
    }

    protected void updateWatchlist() {
        // Watch-listed assets are refreshed without being marked held.
        List<Asset> assets = getAssetDao().listWatchListed(true);
        assets = assets.stream().filter(f -> !updatedIsins.contains(f.getIsin())).collect(Collectors.toList());
        for (Asset asset : assets) {
            updateAsset(asset.getIsin(), false);
        }
    }

    protected abstract BaseAssetV3Dao getAssetDao();

    protected abstract AssetTransactionsDao getTransactionDao();

}
