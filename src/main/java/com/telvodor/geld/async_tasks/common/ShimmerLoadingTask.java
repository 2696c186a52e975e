/*
 * Runs a supplied function off the main thread while a shimmer placeholder animates. It then hands
 * the result to an optional completion function on the main thread and removes the shimmer.
 */
package com.telvodor.geld.async_tasks.common;

import android.content.Context;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.function.Function;

public class ShimmerLoadingTask<R> extends BaseAsyncTask<Void, Void, R> {

    Function<Void, R> backgroundTask;
    Function<R, Void> onCompleteTask;
    protected ShimmerFrameLayout shimmer;

    public ShimmerLoadingTask(Context context, ShimmerFrameLayout shimmer,
                                      Function<Void, R> backgroundTask, Function<R, Void> onCompleteTask) {
        super(context);
        this.shimmer = shimmer;
        this.backgroundTask = backgroundTask;
        this.onCompleteTask = onCompleteTask;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.shimmer.startShimmer();
    }

    @Override
    protected R doInBackground(Void... voids) {
        // The background function always receives null as its input, since the task takes no
        // parameters.
        return backgroundTask.apply(null);
    }

    @Override
    protected void onPostExecute(R result) {
        super.onPostExecute(result);
        if (this.onCompleteTask != null) {
            onCompleteTask.apply(result);
        }
        // The shimmer is hidden and removed from layout after the callback runs, and also when no
        // callback was given.
        this.shimmer.hideShimmer();
        this.shimmer.setVisibility(View.GONE);
    }
}
