/*
 * Refreshes corporate info on the background thread for each stock returned by
 * listHeldAcrossPortfolio(true), one stock at a time.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;

import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;

public class StockDividendsUpdateTask extends BaseAsyncTask<Void, Void, Void> {
    public StockDividendsUpdateTask(Context context) {
        super(context);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        List<Stocks> stocks = database.getStocksV3Dao().listHeldAcrossPortfolio(true);
        for (Stocks stock : stocks) {
            try {
                // A failure on one stock is logged and the loop moves on to the next, so one bad
                // stock does not stop the rest.
                stock.updateCorporateInfo(context, database);
            } catch (Exception e) {
                AnalyticsUtils.logException("STOCK_DIV_UPDATE_TASK", e);
            }
        }
        return null;
    }
}
