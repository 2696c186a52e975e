/*
 * Keeps monthly holdings-history entries per ISIN and reads them newest first. Every write goes
 * through insert, which stamps the current time before a replacing insert; update uses the month
 * lookup plus insert to set one month's share count.
 */
package com.telvodor.geld.db.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.entities.StockMutualFundHoldingsHistory;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class StockMutualFundHoldingsHistoryDao {

    /**
     * Protected so that outside writes must pass through insert, which sets the timestamp first; a
     * row with a clashing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertStockMutualFundHoldingsHistory(StockMutualFundHoldingsHistory stockFund);

    public void insert(StockMutualFundHoldingsHistory stockFunds) {
        stockFunds.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockMutualFundHoldingsHistory(stockFunds);
    }

    @Query("DELETE FROM stock_mutual_fund_holdings_history")
    public abstract void deleteAll();

    /**
     * Newest portfolio date first; the overload below caps the count with LIMIT.
     */
    @Query("SELECT * FROM stock_mutual_fund_holdings_history WHERE isin = :isin ORDER BY portfolio_date DESC")
    public abstract List<StockMutualFundHoldingsHistory> listStockMutualFundHoldingHistory(String isin);

    @Query("SELECT * FROM stock_mutual_fund_holdings_history WHERE isin = :isin ORDER BY portfolio_date DESC LIMIT :limit")
    public abstract List<StockMutualFundHoldingsHistory> listStockMutualFundHoldingHistory(String isin, int limit);

    /**
     * Returns at most one entry, or null when none matches.
     */
    @Query("SELECT * FROM stock_mutual_fund_holdings_history WHERE isin = :isin and history_month = :monthString LIMIT 1")
    public abstract StockMutualFundHoldingsHistory getStockMutualFundHistoryByMonth(String isin, String monthString);

    // Creates an empty entry for the month if none exists, then stores the given share count (0 when null).
    public void update(@NonNull String isin, String name, String monthName, @Nullable Long holdings) throws Exception {
        // A new entry gets zero counts, the month's end as its date (read with pattern "MMM-yy"),
        // and nothing else changes in an existing one.
        StockMutualFundHoldingsHistory stockMutualFundHoldingsHistory = getStockMutualFundHistoryByMonth(isin, monthName);
        if (stockMutualFundHoldingsHistory == null) {
            stockMutualFundHoldingsHistory = new StockMutualFundHoldingsHistory(isin, name, 0L, 0.0, 0, 0.0, 0, monthName, DateTimeUtil.getEndOfMonthDateFromMonthYear(monthName, "MMM-yy"));
        }
        stockMutualFundHoldingsHistory.setSharesHeld(holdings != null ? holdings : 0L);
        insert(stockMutualFundHoldingsHistory);
    }
}
