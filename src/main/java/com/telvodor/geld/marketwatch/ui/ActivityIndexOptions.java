/*
 * Offers the stored indices that have constituents as options, sorted by display title; when none
 * qualify, it starts index setup on the thread pool.
 */
package com.telvodor.geld.marketwatch.ui;

import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.common.EnumOption;
import com.telvodor.geld.common.ui.ActivityOptions;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.utils.CommonUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityIndexOptions extends ActivityOptions {

    @Override
    protected List<EnumOption> getOptions() {
        List<EnumOption> options = database.getIndicesV3Dao().list().stream().filter(i -> !CommonUtils.isEmpty(i.getConstituents()))
                .map(i -> new EnumOption(i, false)).collect(Collectors.toList());

        // The setup runs in the background and does not change the list returned by this call, so
        // an empty list is still sorted and returned.
        if (CommonUtils.isEmpty(options)) {
            new BackgroundTask<>(this,
                    null,
                    (v) -> {
                        IndicesV3.setupIndices(this);
                        return null;
                    }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        Collections.sort(options, Comparator.comparing(o -> o.getOption().getDisplayTitle()));
        return options;
    }
}
