/*
 * Generic task that applies a supplied function to arguments stored at construction and hands the
 * result to an optional completion callback. Varargs passed to doInBackground are ignored, and the
 * no-argument execute starts the task with none.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;

import com.telvodor.geld.async_tasks.common.BaseAsyncTask;

import java.util.function.Function;

public class BackgroundTask<A, R> extends BaseAsyncTask<Object, Void, R> {
    private Function<A, R> task;
    private Function<R, Void> onComplete;
    A args;

    public BackgroundTask(
            Context context,
            A args,
            Function<A, R> task,
            Function<R, Void> onComplete
    ) {
        super(context);
        this.args = args;
        this.task = task;
        this.onComplete = onComplete;
    }

    @Override
    protected R doInBackground(Object... objects) {
        return this.task.apply(args);
    }

    @Override
    protected void onPostExecute(R result) {
        if (this.onComplete != null) {
            this.onComplete.apply(result);
        }
    }

    public void execute() {
        super.execute();
    }
}
