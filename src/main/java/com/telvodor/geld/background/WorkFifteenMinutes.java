/*
 * A periodic background job that refreshes gold and stock prices and then restarts stalled
 * tradebook syncs. Each run first updates gold prices, then stock prices, then scans the
 * long-running operations table. Any operation that is not completed and was last touched more
 * than five minutes ago gets a new sync task for its account. The task launched depends on the
 * operation type. The job always reports success, so WorkManager never retries it on its own.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telvodor.geld.async_tasks.backends.GrowwSyncTask;
import com.telvodor.geld.async_tasks.backends.UpstoxSyncTask;
import com.telvodor.geld.async_tasks.stocks.ZerodhaSyncTask;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public class WorkFifteenMinutes extends WorkBase {
    WorkGoldUpdate goldUpdate;
    WorkStockUpdate stockUpdate;

    public WorkFifteenMinutes(@NonNull Context context,
                              @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.goldUpdate = new WorkGoldUpdate(context);
        this.stockUpdate = new WorkStockUpdate(context);
    }

    @Override
    protected ListenableWorker.Result doWorkInternal() {
        goldUpdate.updatePrices();
        stockUpdate.updatePrices();
        schedulePendingSyncOperations();
        return ListenableWorker.Result.success();
    }

    /**
     * Only operations that are both incomplete and idle for more than five minutes are picked; one
     * updated six minutes ago qualifies, one updated exactly five minutes ago does not.
     */
    private void schedulePendingSyncOperations() {
        List<LongRunningOperations> incompleteLros = database.getLroDao().list().stream()
                .filter(lro -> !lro.isCompleted())
                .filter(lro -> {
                    long time = DateTimeUtil.getMinutesSinceTimestamp(lro.getLastUpdatedTimestamp());
                    return time > 5L;
                })
                .collect(Collectors.toList());
        for (LongRunningOperations operation : incompleteLros) {
            Accounts account = operation.getAccount(database);
            // The operation's account could not be resolved from the database, so there is nothing
            // to sync for it.
            if (account == null) {
                continue;
            }
            // Operation types other than the three tradebook syncs below are left untouched.
            if (operation.getOperationType() == LongRunningOperationTypes.GROWW_TRADEBOOK_SYNC) {
                new GrowwSyncTask(account, false, getApplicationContext()).execute();
            } else if (operation.getOperationType() == LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC) {
                new UpstoxSyncTask(account, false, getApplicationContext()).execute();
            } else if (operation.getOperationType() == LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC) {
                // Unlike the other two tasks, the Zerodha task takes two boolean flags; both are
                // passed as false here.
                new ZerodhaSyncTask(account, false, false, getApplicationContext()).execute();
            }
        }
    }
}
