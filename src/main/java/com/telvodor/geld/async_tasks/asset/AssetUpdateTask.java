/*
 * Refreshes a list of assets in the background, one asset at a time, oldest-updated first. For
 * each asset, updateAsset starts up to four worker threads (price, price history, corporate info
 * with split adjustment, and additional info) and records them in the shared threads list.
 * doInBackground then joins every thread in that list before moving on, so the work for one asset
 * runs in parallel but assets never overlap. Failures inside workers are swallowed or logged and
 * do not stop the loop.
 */
package com.telvodor.geld.async_tasks.asset;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.common.BaseUiLoadingTask;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

public class AssetUpdateTask<A extends Asset> extends BaseUiLoadingTask<Void, Void, Void> {
    /**
     * One hour in milliseconds; here it is used only to derive the six-hour long duration.
     */
    private long SHORT_UPDATE_DURATION_MILLIS = 60 * 60 * 1000L;
    private long LONG_UPDATE_DURATION_MILLIS = 6 * SHORT_UPDATE_DURATION_MILLIS;
    private List<A> assets;
    private List<Thread> threads;

    public AssetUpdateTask(A asset, Context context) {
        this(Arrays.asList(asset), context);
    }

    public AssetUpdateTask(List<A> assets, Context context) {
        this(assets, null, null, null, context);
    }

    public AssetUpdateTask(List<A> assets, View nonLoadingView, View loadingView, Callable<Void> onSuccessCallable, Context context) {
        super(context, nonLoadingView, loadingView, onSuccessCallable);
        // The caller's list is stored as is, and the sort below reorders that same list in place.
        this.assets = assets;
        this.threads = new ArrayList<>();

        // Update the oldest assets first
        Collections.sort(this.assets, Comparator.comparing(Asset::getLastUpdateTimestamp));
    }

    /**
     * A null timestamp always counts as stale. Otherwise the update is due only once the duration
     * has strictly elapsed; for example, a last update at 10:00 with six hours is stale only after
     * 16:00.
     */
    private boolean needsUpdate(Timestamp lastUpdateTimestamp, long duration) {
        if (lastUpdateTimestamp == null) return true;
        return (lastUpdateTimestamp.getTime() + duration) < DateTimeUtil.getCurrentTimestamp().getTime();
    }

    private void updatePrice(A asset) {
        Thread t = new Thread(() -> {
            try {
                Log.e("ASSET_UPDATE_TASK", "Updating price for " + asset.getName());
                asset.updatePrice(database, context);
            } catch (Exception e) {
            }
        });

        t.start();
        threads.add(t);
    }

    private void updatePriceHistory(A asset) {
        // This freshness check runs on the calling thread. Price history is refreshed only when
        // the stored one-day history is older than six hours, so this call may start no thread at
        // all.
        Timestamp lastUpdateTimestamp = asset.getPriceHistoryDao(database).getLastUpdateTimestamp(asset.getIsin(), TimePeriodsV2.ONE_DAY);
        if (!needsUpdate(lastUpdateTimestamp, LONG_UPDATE_DURATION_MILLIS)) return;

        Thread t = new Thread(() -> {
            try {
                Log.e("ASSET_UPDATE_TASK", "Updating price history for " + asset.getName());
                asset.updatePriceHistory(context);
            } catch (Exception e) {
            }
        });

        t.start();
        threads.add(t);
    }

    private void updateCorporateInfo(A asset) {
        Thread t = new Thread(() -> {
            try {
                Log.e("ASSET_UPDATE_TASK", "Updating corporate info for " + asset.getName());
                asset.updateCorporateInfo(context, database);
                // Split adjustment runs in the same thread right after corporate info, so it sees
                // the refreshed data. Unlike the other workers, failures here are sent to
                // analytics.
                database.getStockTransactionsV2Dao().adjustTransactionsForSplits(asset, database, context);
            } catch (Exception e) {
                AnalyticsUtils.logException("ASSET_UPDATE_TASK", e);
            }
        });

        t.start();
        threads.add(t);
    }

    private void updateAdditionalInfo(A asset) {
        Thread t = new Thread(() -> {
            try {
                Log.e("ASSET_UPDATE_TASK", "Updating additional info for " + asset.getName());
                asset.updateAdditionalInfo(context, database);
            } catch (Exception e) {
            }
        });

        t.start();
        threads.add(t);
    }

    private void updateAsset(A asset) {
        if (asset == null) return;
        // Clearing first keeps the list to this asset's threads, so the joins in doInBackground
        // wait only for the work just started.
        if (!CommonUtils.isEmpty(this.threads)) this.threads.clear();

        Log.e("ASSET_UPDATE_TASK", "Starting task update with: " + asset.getName());

        updatePrice(asset);
        updatePriceHistory(asset);
        updateCorporateInfo(asset);
        updateAdditionalInfo(asset);

        Log.e("ASSET_UPDATE_TASK", "Finished updating info for " + asset.getName());
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            if (CommonUtils.isEmpty(assets)) return null;

            // Update all assets one by one
            for (A asset : assets) {
                try {
                    this.updateAsset(asset);

                    // Wait for all threads to finish
                    for (Thread t: this.threads) {
                        // Joining blocks this background thread until all of the current asset's
                        // workers end; an interrupt lands in the catch below, and the loop skips
                        // to the next asset.
                        t.join();
                    }
                } catch (Exception e) {
                    Log.e("ASSET_UPDATE_TASK", "Failed to update info for " + asset.getName() + ": " + e.getMessage());
                    AnalyticsUtils.logException("ASSET_UPDATE_TASK", e);
                    // Ignore exceptions
                }
            }
        } catch (Exception e) {
            // Ignore exceptions
        }
        return null;
    }

    @Override
    protected boolean isSuccessFull(Void returnValue) {
        // Always reports success, since failures for individual assets are swallowed above.
        return true;
    }
}
