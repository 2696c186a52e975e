/*
 * A periodic background job that runs the full update of gold and then stocks through their shared
 * asset-update base. It always reports success, so WorkManager never retries it on its own.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public class WorkHourly extends WorkBase {
    WorkGoldUpdate goldUpdate;
    WorkStockUpdate stockUpdate;

    public WorkHourly(@NonNull Context context,
                      @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.goldUpdate = new WorkGoldUpdate(context);
        this.stockUpdate = new WorkStockUpdate(context);
    }

    @Override
    protected ListenableWorker.Result doWorkInternal() {
        goldUpdate.update();
        stockUpdate.update();
        return ListenableWorker.Result.success();
    }
}
