/*
 * Base WorkManager job that refreshes stored data for one kind of asset, whose DAOs a subclass
 * supplies. doWork calls the updateTickers hook, then updates held assets across every portfolio,
 * then watch-listed ones, and returns success. Each asset is marked held where that applies, gets
 * a price update and is reloaded. It then gets a one-day history refresh when stale, corporate
 * info with split adjustment, and additional info.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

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

public abstract class WorkBaseAssetUpdate<A extends Asset> extends Worker {

    // 6 hours
    private static long LONG_UPDATE_DURATION_MILLIS = 6 * 60 * 60 * 1000;

    protected Context context;
    protected GeldDatabase database;
    protected Set<String> updatedIsins = new HashSet<>();


    public WorkBaseAssetUpdate(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
    }

    @Override
    public Result doWork() {
        // The status from updateTickers is ignored, so a failed ticker refresh does not stop the
        // asset updates.
        updateTickers();
        updateHeldAssets();
        updateWatchlist();
        return Result.success();
    }

    /**
     * Updates the price of every held asset that has not been updated yet.
     */
    public void updatePrices() {
        // Refreshes only the price, with no history or corporate info, and doWork does not call
        // it.
        for (Portfolio portfolio : database.getPotfolioDao().list()) {
            for (AssetUnits assetUnits : (List<AssetUnits>) getTransactionDao().listUnitsByAsset(portfolio.getId())) {
                if (updatedIsins.contains(assetUnits.getIsin())) {
                    continue;
                }

                // Skips ISINs already in updatedIsins and units not above zero, so only positive
                // holdings are refreshed.
                if (!(assetUnits.getUnits() > 0)) {
                    continue;
                }

                Asset assetV3 = getAssetDao().get(assetUnits.getIsin());
                if (assetV3 == null) continue;

                assetV3.updatePrice(database, context);
            }
        }
    }


    protected Status updateTickers() {
        return Status.OK;
    }

    private void updateHeldAssets() {
        for (Portfolio portfolio : database.getPotfolioDao().list()) {
            for (AssetUnits assetUnits : (List<AssetUnits>) getTransactionDao().listUnitsByAsset(portfolio.getId())) {
                if (updatedIsins.contains(assetUnits.getIsin())) {
                    continue;
                }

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
            // The held flag is saved before the price update, so it stays stored even if a later
            // step throws.
            assetV3.setHeld(true);
            getAssetDao().update(assetV3);
        }

        assetV3.updatePrice(database, context);
        // Reloaded so the later steps work on the row as stored after the price update. A row that
        // is gone by then ends the update.
        assetV3 = getAssetDao().get(isin);
        if (assetV3 == null) return;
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

        // For example, a one-day history last updated at 09:00 is refreshed only after 15:00. At
        // exactly six hours it still counts as fresh, and a null timestamp always triggers a
        // refresh.
        if (needsUpdate(lastUpdated, LONG_UPDATE_DURATION_MILLIS)) {
            asset.updatePriceHistory(context);
        }
    }

    private void updateCorporateInfo(A asset) {
        asset.updateCorporateInfo(context, database);
        // Split adjustment runs right after corporate info is pulled, for every asset kind,
        // through the stock transactions DAO.
        database.getStockTransactionsV2Dao().adjustTransactionsForSplits(asset, database, context);
    }

    private boolean needsUpdate(Timestamp updatedAt, long duration) {
        if (updatedAt == null) return true;
        return updatedAt.getTime() + duration < DateTimeUtil.getCurrentTimestamp().getTime();
    }

    protected void updateWatchlist() {
        List<Asset> assets = getAssetDao().listWatchListed(true);
        // Watch-listed assets not in updatedIsins go through the same update but are not marked as
        // held.
        assets = assets.stream().filter(f -> !updatedIsins.contains(f.getIsin())).collect(Collectors.toList());
        for (Asset asset : assets) {
            updateAsset(asset.getIsin(), false);
        }
    }

    protected abstract BaseAssetV3Dao getAssetDao();

    protected abstract AssetTransactionsDao getTransactionDao();

}
