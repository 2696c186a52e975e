/*
 * Runs periodic data repair as a BaseService job. It records feature usage in analytics, runs
 * StocksCorrection inline, and then, on the thread-pool executor, walks every portfolio. For each
 * portfolio it rebuilds net worth history and investment history when their refresh timestamps are
 * stale. Investment history is also rebuilt whenever the portfolio's invalidation config is
 * enabled for anything.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.data_correction.StocksCorrection;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public class DataCorrectionService extends BaseService {
    @Override
    protected boolean performJob(JobParameters params) {
        AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_BACKGROUND_SERVICE, "DataCorrectionService", firebaseAnalytics);
        new StocksCorrection(database, firebaseAnalytics, getApplicationContext()).correct();
        // The portfolio pass runs on AsyncTask.THREAD_POOL_EXECUTOR, so performJob returns before
        // any history is refreshed.
        new BackgroundTask<>(
                getApplicationContext(),
                null,
                unused -> {
                    List<Portfolio> portfolios = database.getPotfolioDao().list();
                    for (Portfolio portfolio : portfolios) {
                        // The threshold is 4 * 60 * 60 = 14400, compared against the value from
                        // getMinutesSinceTimestamp; a portfolio at 14401 is refreshed and one at
                        // 14400 is not.
                        if (DateTimeUtil.getMinutesSinceTimestamp(portfolio.getPortfolioUpdateTimestamps().getNetWorthRefreshTimestamp()) > 4 * 60 * 60) {
                            DateTimeUtil.getCurrentTimestamp();
                            database.getPotfolioDao().refreshNetWorthHistory(portfolio, database, getApplicationContext());
                        }
                        // Because || short-circuits, the investment timestamp is not read when the
                        // invalidation config is already enabled for any item.
                        if (portfolio.getInvalidateInvestmentHistoryConfig().isEnabledForAny() || DateTimeUtil.getMinutesSinceTimestamp(portfolio.getPortfolioUpdateTimestamps().getInvestmentRefreshTimestamp()) > 4 * 60 * 60) {
                            database.getPotfolioDao().refreshInvestmentHistory(portfolio, database, getApplicationContext());
                        }
                    }
                    return null;
                },
                null
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return false;
    }
}
