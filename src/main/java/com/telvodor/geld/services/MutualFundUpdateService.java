/*
 * Refreshes held mutual funds and the watchlist as an AssetUpdateService job. The two DAO
 * overrides point AssetUpdateService at the mutual fund V3 and transaction V2 tables. performJob
 * then starts an AssetUpdateTask on getAssetsHeld() and calls updateWatchlist.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;

public class MutualFundUpdateService extends AssetUpdateService<MutualFunds> {
    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getMutualFundsV3Dao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getMutualFundTransactionsV2Dao();
    }

    @Override
    protected boolean performJob(JobParameters jobParameters) {
        AssetUpdateTask<MutualFunds> task = new AssetUpdateTask<>(getAssetsHeld(), getApplicationContext());
        // Executed on the thread pool, so the watchlist update below begins while held funds are
        // still being processed.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        updateWatchlist();
        return false;
    }
}
