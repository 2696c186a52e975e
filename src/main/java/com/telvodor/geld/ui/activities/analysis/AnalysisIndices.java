/*
 * Lists the stored P/E history of one index through IndicesPeHistoryAdapter. It first shows what
 * is already in the database, then runs IndexHistoryPeUpdateTask on the thread pool. When the task
 * ends, it reads the history again and hands it to the same adapter. getPeHistory is the only data
 * source and is read on the main thread both times.
 */
package com.telvodor.geld.ui.activities.analysis;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;

import com.telvodor.geld.async_tasks.IndexHistoryPeUpdateTask;
import com.telvodor.geld.databinding.ActivityAnalysisExposureBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.analysis.IndicesPeHistoryAdapter;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * P/E history of the NIFTY 50, newest first. The stored history is shown at once and shown again
 * after the update task has fetched what is missing.
 */
public class AnalysisIndices extends BaseHeaderActivity {
    /**
     * Used both as the key into the index history table and in the header title.
     */
    private static final String INDEX_SYMBOL = "NIFTY 50";

    private ActivityAnalysisExposureBinding binding;
    private IndicesPeHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityAnalysisExposureBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Analysis", INDEX_SYMBOL + " P/E");

        // The adapter is kept in a field so the task's callback can replace its data instead of
        // building a new list.
        adapter = new IndicesPeHistoryAdapter(getPeHistory());
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);

        // Without an index the task refreshes the headline indices, NIFTY 50 among them.
        new IndexHistoryPeUpdateTask(this) {
            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // The task can end after the user has left; in that case the second read and the
                // list update are skipped.
                if (!isFinishing()) {
                    adapter.setHistory(getPeHistory());
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Oldest first, as stored; days without a P/E are left out.
     */
    private List<Pair<Date, Double>> getPeHistory() {
        // Rows whose P/E is null are dropped before mapping, so every pair's second value is
        // non-null.
        return database.getIndexHistoryDao().list(INDEX_SYMBOL).stream()
                .filter(history -> history.getPe() != null)
                .map(history -> new Pair<>(history.getDate(), history.getPe()))
                .collect(Collectors.toList());
    }
}
