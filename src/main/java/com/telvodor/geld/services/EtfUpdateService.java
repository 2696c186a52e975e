/*
 * Refreshes ETF assets held in any portfolio, then watchlisted ones not already covered, using the
 * ETF DAOs.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.etfs.Etfs;

import java.util.List;

public class EtfUpdateService extends AssetUpdateService<Etfs> {

    @Override
    protected boolean performJob(JobParameters jobParameters) {
        List<Etfs> assets = getAssetsHeld();
        new AssetUpdateTask<>(assets, getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        updateWatchlist();
        // Returns false so no reschedule is requested while the update task keeps running.
        return false;
    }

    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getEtfsDao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getEtfTransactionsDao();
    }
}
