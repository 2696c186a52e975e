/*
 * Refreshes the stored mutual-fund holdings of each stock that has a non-empty ticker, on a
 * background thread, and resumes where an earlier run on the same day stopped. It reads the last
 * finished index and date from shared preferences and walks the remaining tickers. For each ticker
 * it uses the day of the month and the stored portfolio date to decide whether to ask the helper
 * for fresh holdings. After each ticker it saves the index and today's date. Cancellation, a
 * backup or restore, no internet, or an invalid response end the run early.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.backup_restore.BackupUtil;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.RupeevestHelper;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

public class StockMutualFundHoldingsUpdateTask extends AsyncTask<Void, Void, Void> {

    private GeldDatabase database;
    private RupeevestHelper rupeevestHelper;
    private Context context;

    public StockMutualFundHoldingsUpdateTask(Context _context, FirebaseAnalytics _firebaseAnalytics) {
        this.context = _context;
        this.database = GeldDatabase.getDatabase(context);
        this.rupeevestHelper = new RupeevestHelper(context, _firebaseAnalytics);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The saved index points into this list, so a same-day resume lines up only if the DAO
        // returns stocks in the same order each time.
        List<String> stockTickers = database.getStocksV3Dao().list().stream()
                .map(Stocks::getTicker)
                .filter(stocksTicker -> !StringUtils.isEmpty(stocksTicker))
                .collect(Collectors.toList());

        int totalStocks = stockTickers.size();
        Log.e("STCK_MF_HLDNG_UPDT_TASK", "Total stocks: " + totalStocks);

        String lastDate = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.STOCK_MF_HOLDINGS_UPDATE_DATE);
        Date currDate = DateTimeUtil.getCurrentDate();
        int lastUpdatedIndexToday = lastDate.isEmpty() || !DateTimeUtil.isDateEqual(currDate, Date.valueOf(lastDate)) ? -1 : SharedPreferencesUtils.getInt(context, SharedPreferencesConstants.STOCK_MF_HOLDINGS_UPDATE_INDEX, -1);
        Log.e("STCK_MF_HLDNG_UPDT_TASK", "Last updated index today: " + lastUpdatedIndexToday);

        // Each early return comes before any work on the current ticker, so the saved index still
        // names the last finished ticker.
        for (int stockIndex = lastUpdatedIndexToday + 1; stockIndex < totalStocks; stockIndex++) {
            // If task is cancelled, abort
            if (this.isCancelled()) {
                return null;
            }

            // Exit the task while a backup or restore is going on.
            if (BackupUtil.isBackupRestoreGoingOn(context)) {
                return null;
            }

            // Continue looping only if there is internet
            if (!CommonUtils.isInternetConnected(context)) {
                Log.e("STCK_MF_HLDNG_UPDT_TASK", "Internet connection not available");
                return null;
            }

            StockMutualFundHoldings stockMutualFundHoldings = database.getStockMutualFundHoldingsDao().getStockMutualFundHolding(stockTickers.get(stockIndex));

            String currTicker = stockTickers.get(stockIndex);
            Stocks stock = database.getStocksV3Dao().getByTicker(stockTickers.get(stockIndex));

            // Skipping saves nothing for this ticker, but the next finished ticker writes a higher
            // index, so a resumed run does not revisit it.
            if (stock == null) {
                continue;
            }

            // Status starts as OK, so a ticker that needs no refresh still reaches the saves
            // below.
            com.telvodor.geld.enums.Status status = com.telvodor.geld.enums.Status.OK;
            if (stockMutualFundHoldings == null) {
                status = rupeevestHelper.updateStockMutualFundHoldings(database.getStocksV3Dao().getByTicker(currTicker));
                Log.e("STCK_MF_HLDNG_UPDT_TASK", "Updating stock mutual fund holding for " + currTicker + " since row does not exist in database.");
            } else {
                Date holdingsDate = stockMutualFundHoldings.getPortfolioDate();

                // Before the 14th: refresh if holdings are not from the month 60 days back.
                if (currDate.getDate() < 14) {
                    Date twoMonthBackDate = DateTimeUtil.getDateBeforeDays(60L);

                    // Only the month index is compared, not the year, so holdings from the same
                    // month of another year also count as current.
                    if (holdingsDate.getMonth() != twoMonthBackDate.getMonth()) {
                        status = rupeevestHelper.updateStockMutualFundHoldings(database.getStocksV3Dao().getByTicker(currTicker));
                    }
                }

                // From the 14th to the 18th: always refresh.
                else if (currDate.getDate() <= 18) {
                    status = rupeevestHelper.updateStockMutualFundHoldings(database.getStocksV3Dao().getByTicker(currTicker));
                    Log.e("STCK_MF_HLDNG_UPDT_TASK", "Updating stock mutual fund holding for " + currTicker + " since date >= 14 and date <= 18");
                }

                // After the 18th: refresh if holdings are not from the month 32 days back.
                else {
                    // For example, on 25 March, 32 days back is 21 February, so only holdings
                    // dated February are kept.
                    Date oneMonthBackDate = DateTimeUtil.getDateBeforeDays(32L);
                    if (holdingsDate.getMonth() != oneMonthBackDate.getMonth()) {
                        status = rupeevestHelper.updateStockMutualFundHoldings(database.getStocksV3Dao().getByTicker(currTicker));
                    }
                }
            }
            // An invalid response ends the run before saving, so a later run today retries this
            // ticker. Any other status still records the ticker as done.
            if (status == com.telvodor.geld.enums.Status.INVALID_RESPONSE) {
                return null;
            }

            // The index and date are written together so the same-day check at the top of
            // doInBackground reads a matching pair.
            SharedPreferencesUtils.writeInt(context, SharedPreferencesConstants.STOCK_MF_HOLDINGS_UPDATE_INDEX, stockIndex);
            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.STOCK_MF_HOLDINGS_UPDATE_DATE, currDate.toString());
        }

        return null;
    }
}
