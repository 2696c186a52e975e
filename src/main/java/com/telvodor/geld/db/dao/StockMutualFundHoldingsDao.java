/*
 * Keeps the mutual fund holdings of each stock ticker. insert stamps the current time before
 * delegating to the protected write. The update routine walks every stock returned by
 * getStocksV3Dao().list() and asks isUpdateRequired whether the stored holdings for its ticker are
 * stale by a day-of-month rule. Only those stocks are handed to RupeevestHelper.
 */
package com.telvodor.geld.db.dao;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.RupeevestHelper;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.List;

public abstract class StockMutualFundHoldingsDao {

    protected abstract void insertStockMutualFundHoldings(StockMutualFundHoldings stockFund);

    /**
     * Stamps the current time as the last update before inserting.
     */
    public void insert(StockMutualFundHoldings stockFund) {
        stockFund.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockMutualFundHoldings(stockFund);
    }

    public abstract void delete(StockMutualFundHoldings stockFund);

    public abstract void deleteAll();

    public abstract StockMutualFundHoldings getStockMutualFundHolding(String ticker);

    public abstract List<StockMutualFundHoldings> listStockMutualFundHoldingDesc();

    public abstract List<StockMutualFundHoldings> listMostBoughtStocks();

    public abstract List<StockMutualFundHoldings> listMostDumpedStocks();

    /**
     * Refreshes the holdings of every stock whose stored holdings are missing or due. Stops at the
     * first invalid response and returns it, so the caller can retry later.
     */
    public Status updateStockMutualFundHoldings(GeldDatabase database, Context context) {
        RupeevestHelper rupeevestHelper = new RupeevestHelper(context);
        // Read once, so every stock in the run is judged against the same day.
        Date currDate = DateTimeUtil.getCurrentDate();
        for (Stocks stock : database.getStocksV3Dao().list()) {
            // Stocks without a ticker cannot be looked up, so they are skipped.
            if (StringUtils.isEmpty(stock.getTicker())) continue;
            if (!isUpdateRequired(getStockMutualFundHolding(stock.getTicker()), currDate)) continue;
            Status status = rupeevestHelper.updateStockMutualFundHoldings(stock);
            // Any other status lets the loop go on to the next stock, including failures other
            // than INVALID_RESPONSE.
            if (status == Status.INVALID_RESPONSE) {
                return status;
            }
        }
        return Status.OK;
    }

    /**
     * Holdings are published monthly around mid-month. Before the 14th the holdings of the month
     * 60 days back are expected, from the 14th to the 18th they are always refreshed, and after
     * that the holdings of the month 32 days back are expected.
     */
    private boolean isUpdateRequired(StockMutualFundHoldings holdings, Date currDate) {
        // Missing holdings for the ticker always mean an update.
        if (holdings == null) return true;
        Date holdingsDate = holdings.getPortfolioDate();
        if (currDate.getDate() < 14) {
            // getDate gives the day of the month and getMonth gives 0 to 11. Only months are
            // compared, not years. Example: on the 10th of March, 60 days back falls in January,
            // so January holdings count as current and any other month triggers an update.
            return holdingsDate.getMonth() != DateTimeUtil.getDateBeforeDays(currDate, 60L).getMonth();
        }
        if (currDate.getDate() <= 18) {
            return true;
        }
        // Example: on the 25th of March, 32 days back falls in February, so the holdings are
        // current only if their portfolio date is in February.
        return holdingsDate.getMonth() != DateTimeUtil.getDateBeforeDays(currDate, 32L).getMonth();
    }
}
