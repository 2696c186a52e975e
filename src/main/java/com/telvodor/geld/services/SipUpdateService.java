/*
 * Processes SIPs as a BaseService job. Each SipsV2 that is not terminated gets its own
 * SipUpdateTask, and each EpfSips that is not terminated has its transactions updated directly
 * through its DAO. An exception thrown anywhere in the try block stops the remaining items and is
 * posted through Discord.postLogs on the thread pool, tagged with the job name.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;
import android.util.Log;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.SipUpdateTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.dao.asset.SipsV2Dao;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;

import java.util.List;

public class SipUpdateService extends BaseService {
    @Override
    protected boolean performJob(JobParameters params) {
        Log.e("SIP_UPDATE_SERVICE", "Starting SIP update service.");
        SipsV2Dao sipsV2Dao = database.getSipsV2Dao();
        try {
            List<SipsV2> sips = sipsV2Dao.list();
            for (SipsV2 sip : sips) {
                if (sip.isTerminated()) continue;
                // Each SIP gets its own task, started with execute(); the loop does not wait for
                // one to complete before launching the next.
                new SipUpdateTask(sip, getApplicationContext(), firebaseAnalytics).execute();
            }
            List<EpfSips> epfSips = database.getEpfSipDao().list();
            for (EpfSips epfSip : epfSips) {
                if (epfSip.isTerminated()) continue;
                // EPF SIPs are updated inline, so a failure here skips every later EPF SIP in the
                // list.
                database.getEpfSipDao().updateTransactions(epfSip, database);
            }
        } catch (Exception e) {
            // The report runs on the thread pool, so performJob still returns false without
            // waiting for it; e.getMessage() may be null for exceptions created without a message.
            new BackgroundTask<>(
                    getApplicationContext(),
                    null,
                    unused -> {
                        Discord.postLogs(e.getMessage(), "SipUpdateService_performJob", database, getApplicationContext());
                        return null;
                    },
                    null
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return false;
    }
}
