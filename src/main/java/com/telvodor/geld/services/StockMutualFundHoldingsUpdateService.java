/*
 * Starts the stock and mutual fund holdings update as a JobScheduler job, but only after the
 * essential data migration has completed. If it has not, the job is finished with a reschedule
 * request so the scheduler tries again later. Otherwise a StockMutualFundHoldingsUpdateTask is
 * started on the thread pool, and the job is finished without rescheduling.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.async_tasks.StockMutualFundHoldingsUpdateTask;
import com.telvodor.geld.db.migrations.DataMigration;

public class StockMutualFundHoldingsUpdateService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (!DataMigration.isEssentialMigrationComplete(getApplicationContext())) {
            // Passing true asks the scheduler to retry this job, which is how the update runs once
            // migration completes.
            jobFinished(jobParameters, true);
            return true;
        }
        Log.e("STCK_MF_HLDNG_UPDT_SRVC", "Starting stock mutual fund holdings update.");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
        new StockMutualFundHoldingsUpdateTask(getApplicationContext(), firebaseAnalytics).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The job is closed as soon as the task is submitted, so its completion does not wait for
        // the holdings update.
        jobFinished(jobParameters, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
