/*
 * Updates NPS price history as a BaseService job, but only when at least one NPS entry is stored.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.nsdl.Nsdl;
import com.telvodor.geld.utils.CommonUtils;

public class NpsPriceUpdateService extends BaseService {
    @Override
    protected boolean performJob(JobParameters params) {
        // With no NPS entries the job returns before creating Nsdl, so no price history update
        // starts.
        if (CommonUtils.isEmpty(database.getNpsDao().list())) return false;
        // Nsdl is created and updatePriceHistory is called inside the background task, so that
        // work runs on the thread pool after performJob returns.
        new BackgroundTask<>(
                getApplicationContext(),
                null,
                unused -> {
                    Nsdl nsdl = new Nsdl(getApplicationContext());
                    nsdl.updatePriceHistory();
                    return null;
                },
                null
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return false;
    }
}
