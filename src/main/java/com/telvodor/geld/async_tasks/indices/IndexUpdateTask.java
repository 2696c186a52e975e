/*
 * Runs one refresh of a market index inside the looping base task by starting two independent
 * jobs: one updates the index itself and one updates its constituents from the database.
 */
package com.telvodor.geld.async_tasks.indices;

import android.content.Context;

import com.telvodor.geld.async_tasks.common.BaseLoopingTask;
import com.telvodor.geld.db.entities.indices.IndicesV3;

public class IndexUpdateTask extends BaseLoopingTask<Void, Void, Void> {
    private IndicesV3 index;

    /**
     * The looping flag and 2000L are passed straight to the base class, which decides how they are
     * used.
     */
    public  IndexUpdateTask(Context context, boolean isLooping, IndicesV3 index) {
        super(context, isLooping, 2000L);
        this.index = index;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Each update goes through setUpOnNewThread separately, so neither waits on the other and
        // their order of completion is not fixed.
        setUpOnNewThread(aVoid -> {
            index.updateIndex(context);
            return null;
        });
        setUpOnNewThread(aVoid -> {
            index.updateIndexConstituents(database, context);
            return null;
        });
        return null;
    }
}
