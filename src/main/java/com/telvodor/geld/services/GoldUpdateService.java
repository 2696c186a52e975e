/*
 * Refreshes held gold assets and the gold watchlist as an AssetUpdateService job. getAssetDao and
 * getTransactionDao supply the gold DAOs to AssetUpdateService. performJob then starts an
 * AssetUpdateTask on getAssetsHeld() and calls updateWatchlist.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.assets.gold.db.GoldV2;

public class GoldUpdateService extends AssetUpdateService<GoldV2> {
    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getGoldV2Dao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getGoldTransactionsDao();
    }

    @Override
    protected boolean performJob(JobParameters jobParameters) {
        AssetUpdateTask<GoldV2> task = new AssetUpdateTask<>(getAssetsHeld(), getApplicationContext());
        // The task runs on the thread pool, so updateWatchlist starts without waiting for the held
        // assets to finish updating.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        updateWatchlist();
        return false;
    }
}
