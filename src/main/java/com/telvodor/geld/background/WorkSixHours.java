/*
 * A periodic background job that refreshes stock dividend data from the corporate-actions sheets
 * listed in the stocks config in Firebase Remote Config. Each country with such a sheet gets a
 * ticker sheet built for that country alone. The statuses of all these updates are combined. The
 * job asks WorkManager to retry if the combined status is not OK, and reports success otherwise.
 */
package com.telvodor.geld.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.backends.google.StocksTickerSheet;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.remote_config.StocksCountryConfig;

import java.util.Arrays;

public class WorkSixHours extends WorkBase {
    public WorkSixHours(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected ListenableWorker.Result doWorkInternal() {
        Status stocksUpdate = updateStocksSheets();
        // Retry lets WorkManager run the job again later rather than waiting for the next six-hour
        // period.
        if (!stocksUpdate.isOk()) {
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }

    public Status updateStocksSheets() {
        // Starts as OK; merge keeps a failure of any country's sheet.
        Status status = Status.OK;
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        AssetConfig stocksConfig = RemoteConfigUtils.getAssetConfig(RemoteConfigConstants.STOCKS_CONFIG_KEY, mFirebaseRemoteConfig);
        // With no stocks config, or none for any country, there is nothing to do; this counts as
        // OK, so no retry is asked for.
        if (stocksConfig == null || stocksConfig.getCountriesConfig() == null) {
            return Status.OK;
        }
        for (StocksCountryConfig config : stocksConfig.getCountriesConfig()) {
            // Countries without a corporate-actions sheet have no dividend data to load.
            if (config.getCorporateActionsSheet() == null) {
                continue;
            }
            // The country code is mapped from its two-letter form to build a single-country list.
            StocksTickerSheet tickerSheet = new StocksTickerSheet(Arrays.asList(CountriesEnum.getByAlpha2Code(config.getCountryCode())), context);
            status = status.merge(tickerSheet.updateDividends(config.getCorporateActionsSheet()));
        }
        return status;
    }
}
