/*
 * Refreshes ULIP assets held in any portfolio and watchlisted ones not already covered. It then
 * updates transactions for every ULIP SIP that has not been terminated, using the ULIP DAOs.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.db.entities.ulips.Ulips;

import java.util.List;

public class UlipUpdateService extends AssetUpdateService<Ulips> {

    @Override
    protected boolean performJob(JobParameters jobParameters) {
        List<Ulips> assets = getAssetsHeld();
        new AssetUpdateTask<>(assets, getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        updateWatchlist();

        // SIP transaction updates run synchronously in performJob, unlike the price refresh handed
        // to the executor.
        List<UlipSips> ulipSips = database.getUlipSipsDao().list();

        for (UlipSips ulipSip : ulipSips) {
            // Terminated SIPs get no new transactions.
            if (ulipSip.isTerminated()) {
                continue;
            }

            database.getUlipSipsDao().updateTransactions(ulipSip, database);
        }

        // Returns false, so the job is not rescheduled.
        return false;
    }

    @Override
    protected BaseAssetV3Dao getAssetDao() {
        return database.getUlipsDao();
    }

    @Override
    protected AssetTransactionsDao getTransactionDao() {
        return database.getUlipTransactionsDao();
    }
}
