/*
 * Refreshes crypto assets held in any portfolio, then watchlisted ones not already covered, using
 * the crypto DAOs.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.crypto.Crypto;

import java.util.List;

public class CryptoUpdateService extends AssetUpdateService<Crypto> {

    @Override
    protected boolean performJob(JobParameters jobParameters) {
        List<Crypto> assets = getAssetsHeld();
        new AssetUpdateTask<>(assets, getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        updateWatchlist();
        // No reschedule is requested; the refresh continues on the thread-pool executor after the
        // job ends.
        return false;
    }

    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getCryptoDao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getCryptoTransactionsDao();
    }
}
