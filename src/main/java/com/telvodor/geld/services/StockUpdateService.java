/*
 * Refreshes held stocks and the watchlist as an AssetUpdateService job. The DAO overrides give
 * AssetUpdateService the stocks V3 and stock transactions V2 tables. performJob then starts an
 * AssetUpdateTask on getAssetsHeld() and calls updateWatchlist.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.stocks.Stocks;

public class StockUpdateService extends AssetUpdateService<Stocks> {
    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getStocksV3Dao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getStockTransactionsV2Dao();
    }

    @Override
    protected boolean performJob(JobParameters jobParameters) {
        AssetUpdateTask<Stocks> task = new AssetUpdateTask<>(getAssetsHeld(), getApplicationContext());
        // Runs on the thread pool, so performJob moves on to the watchlist immediately.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        updateWatchlist();
        return false;
    }
}
