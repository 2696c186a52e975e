/*
 * A periodic background job that refreshes the exchange rate of every stored currency and then
 * runs the full NPS update. It always reports success, so WorkManager never retries it on its own.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.utils.YahooFinanceHelper;

public class WorkThreeHours extends WorkBase {

    WorkNpsUpdate npsUpdate;

    public WorkThreeHours(@NonNull Context context,
                          @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.npsUpdate = new WorkNpsUpdate(context);
    }

    @Override
    protected ListenableWorker.Result doWorkInternal() {
        updateCurrencyRates();
        npsUpdate.update();
        return ListenableWorker.Result.success();
    }

    private void updateCurrencyRates() {
        YahooFinanceHelper helper = new YahooFinanceHelper(context);
        // Each currency in the table is updated one at a time by the same helper.
        for (Currencies currency : database.getCurrenciesDao().listCurrencies()) {
            helper.updateCurrencyRate(currency);
        }
    }
}
