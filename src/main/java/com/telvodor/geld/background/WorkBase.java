/*
 * Base for WorkManager jobs that wraps each run with analytics and crash reporting. A subclass
 * implements doWorkInternal. doWork records a started event, runs it, then records success or
 * failure, and an exception is posted to Discord and turned into a failed result. The static
 * helpers enqueue a worker once, or as named periodic work that needs a network connection.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class WorkBase extends Worker {

    protected Context context;
    protected GeldDatabase database;
    protected Amplitude amplitude;
    protected FirebaseAnalytics firebaseAnalytics;

    /**
     * Enqueued without a unique name or constraints, so each call adds another independent run.
     */
    public static void scheduleOneTimeWork(Class crunchWorker, Context context) {
        OneTimeWorkRequest crunchWorkRequest = OneTimeWorkRequest.from(crunchWorker);
        WorkManager.getInstance(context).enqueue(crunchWorkRequest);
    }

    /**
     * intervalHours is read in the given timeUnit, not always in hours. Under KEEP, if work named
     * workerName is already enqueued the new request is dropped, so a changed interval only
     * applies once that work is cancelled.
     */
    public static void schedulePeriodicWorkRequest(String workerName, Class cls, long intervalHours, TimeUnit timeUnit, Context context) {
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(cls, intervalHours, timeUnit).setConstraints(
                        new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).build();

        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueueUniquePeriodicWork(workerName, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    public WorkBase(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.amplitude = AmplitudeHelper.getInstance(getApplicationContext());
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        trackStatus(AmplitudeConstants.STATUS_STARTED);

        try {
            Result result = doWorkInternal();
            // Any result not equal to Result.success(), retry included, is tracked as a failure
            // status.
            trackStatus(result.equals(Result.success()) ? AmplitudeConstants.STATUS_SUCCESS : AmplitudeConstants.STATUS_FAILURE);
            return result;
        } catch (Exception e) {
            Discord.postCrashReports("Background work failed.", "WorkBase_doWork",
                    e, database, context
            );
            return Result.failure();
        }
    }

    protected abstract Result doWorkInternal();

    /**
     * The simple class name tells which subclass ran, so events from different workers can be told
     * apart.
     */
    private void trackStatus(String status) {
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.put(AmplitudeConstants.EVENT_PROP_NAME, getClass().getSimpleName());
        eventProperties.put(AmplitudeConstants.EVENT_PROP_STATUS, status);
        amplitude.track(AmplitudeConstants.EVENT_BACKGROUND_WORK, eventProperties);
    }
}
