/*
 * Runs work on plain threads, optionally repeating. setUpOnNewThread starts a thread that calls
 * the function, sleeps, and loops while looping is enabled and the task is not cancelled.
 * startTasks then blocks the caller until every started thread ends.
 */
package com.telvodor.geld.async_tasks.common;

import android.content.Context;

import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class BaseLoopingTask<T1, T2, T3> extends BaseAsyncTask<T1, T2, T3> {
    protected boolean isLooping;
    protected long loopSleepMillis;
    List<Thread> threads;

    public BaseLoopingTask(Context context, boolean isLooping, long loopSleepMillis) {
        super(context);
        this.isLooping = isLooping;
        this.loopSleepMillis = loopSleepMillis;
        threads = new ArrayList<>();
    }

    protected void setUpOnNewThread(Function<Void, Void> task) {
        Thread thread = new Thread(() -> {
            do {
                try {
                    task.apply(null);
                    Thread.sleep(loopSleepMillis);
                } catch (Exception e) {
                    AnalyticsUtils.logException("BASE_LOOPING_TASK", e);
                }
            } while (isLooping && !isCancelled());
        });
        thread.start();
        threads.add(thread);
    }


    protected void startTasks() {
        try {
            for (Thread thread : threads) {
                thread.join();
            }
        } catch (Exception e) {
            AnalyticsUtils.logException("BASE_LOOPING_TASK", e);
        }
    }
}
