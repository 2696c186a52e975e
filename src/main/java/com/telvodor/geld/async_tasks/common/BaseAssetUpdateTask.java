/*
 * Base for background asset refreshes. A subclass starts its worker threads in addUpdateThreads
 * and adds them to threads, and doInBackground waits on every one before the task ends.
 * needsUpdate lets subclasses skip fetches whose data is still fresh, using either a one-hour or a
 * six-hour window.
 */
package com.telvodor.geld.async_tasks.common;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseAssetUpdateTask extends BaseAsyncTask<Void, Void, Void> {
    protected long SHORT_UPDATE_DURATION_MILLIS = 60 * 60 * 1000;
    protected long LONG_UPDATE_DURATION_MILLIS = 360 * 60 * 1000;
    protected List<Thread> threads = new ArrayList<>();
    protected boolean forceUpdate;

    public BaseAssetUpdateTask(Context context, boolean forceUpdate) {
        super(context);
        this.forceUpdate = forceUpdate;
    }

    /**
     * Returns true when forced, when there is no previous update, or when the last update plus
     * intervalMillis falls strictly before now. For example, a 10:00 update with the one-hour
     * window becomes stale only after 11:00.
     */
    protected boolean needsUpdate(Timestamp lastUpdateTimestamp, long intervalMillis) {
        if (forceUpdate) {
            return true;
        }
        if (lastUpdateTimestamp == null) {
            return true;
        }
        return !(lastUpdateTimestamp.getTime() + intervalMillis >= DateTimeUtil.getCurrentTimestamp().getTime());
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            addUpdateThreads();
            // Threads must already be started by addUpdateThreads, because joining an unstarted
            // thread returns at once. Any exception stops the waiting and is logged and reported
            // to Crashlytics.
            for (Thread thread : threads) {
                thread.join();
            }
        } catch (Exception e) {
            Log.e("BASE_ASSET_UPDATE_TASK", "Failed to update asset: " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    protected abstract void addUpdateThreads();
}
