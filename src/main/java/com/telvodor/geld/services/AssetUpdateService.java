/*
 * Shared base for jobs that refresh stored assets of one kind. Subclasses supply the asset DAO and
 * transaction DAO. getAssetsHeld rewrites each asset's held flag from the units in every
 * portfolio, returns the held ones and records their ISINs. updateWatchlist then starts an update
 * only for watchlisted assets not already recorded, so it must run after getAssetsHeld.
 */
package com.telvodor.geld.services;

import android.os.AsyncTask;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetUnits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class AssetUpdateService<A extends Asset> extends BaseService {

    /**
     * Filled by getAssetsHeld and read by updateWatchlist, so the same asset is not updated twice.
     */
    protected Set<String> updatedIsins = new HashSet<>();

    protected List<A> getAssetsHeld() {
        List<Portfolio> portfolios = database.getPotfolioDao().list();
        // An ISIN is held if any portfolio has positive units. For example, 0 units in one
        // portfolio and 5 in another gives true.
        Map<String, Boolean> assetHeld = new HashMap<>();

        for (Portfolio portfolio : portfolios) {
            List<AssetUnits> assetUnits = getTransactionDao().listUnitsByAsset(portfolio.getId());

            for (AssetUnits units : assetUnits) {
                if (!assetHeld.containsKey(units.getIsin())) {
                    assetHeld.put(units.getIsin(), false);
                }

                if (units.getUnits() > 0) {
                    assetHeld.put(units.getIsin(), true);
                }
            }
        }

        List<A> assetsHeld = new ArrayList<>();

        for (Map.Entry<String, Boolean> entry : assetHeld.entrySet()) {
            // ISINs with no asset row are skipped. The flag is written back even when false, so a
            // fully sold asset is marked not held.
            Asset asset = getAssetDao().get(entry.getKey());

            if (asset == null) {
                continue;
            }

            asset.setHeld(entry.getValue());
            getAssetDao().update(asset);

            if (entry.getValue()) {
                updatedIsins.add(entry.getKey());
                assetsHeld.add((A) asset);
            }
        }

        return assetsHeld;
    }

    protected void updateWatchlist() {
        // Watchlisted assets minus those already queued through getAssetsHeld.
        List<A> assets = ((List<A>) getAssetDao().listWatchListed(true)).stream()
                .filter(asset -> !updatedIsins.contains(asset.getIsin()))
                .collect(Collectors.toList());
        new AssetUpdateTask<>(assets, getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected abstract BaseAssetV3Dao getAssetDao();

    protected abstract AssetTransactionsDao getTransactionDao();
}
