/*
 * Room DAO that specializes AssetPriceHistoryDao for Stocks and works on stock_price_history rows
 * keyed by ticker and TimePeriodsV2 period. Inserts pass through insertInternal, which stamps the
 * current time before a REPLACE insert. Lookups return the single row nearest a given time, the
 * earliest or latest update_timestamp, or lists in ascending time order.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class StockPriceHistoryDao extends AssetPriceHistoryDao<Stocks, StockPriceHistory> {
    /**
     * This overwrites any lastUpdatedTimestamp the caller set on the passed object with the
     * current time, then writes it.
     */
    @Override
    protected void insertInternal(StockPriceHistory assetPriceHistory) {
        assetPriceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockPriceHistory(assetPriceHistory);
    }

    /**
     * Converts a generic V3 asset history record into the stock-specific entity through its
     * constructor.
     */
    @Override
    public StockPriceHistory getFromAssetHistory(AssetPriceHistoryV3 assetPriceHistoryV3) {
        return new StockPriceHistory(assetPriceHistoryV3);
    }

    // Gets the price closest to time, on or after it.
    @Override
    @Query("SELECT * FROM stock_price_history WHERE ticker=:ticker and time_period=:period and update_timestamp>=:time order by abs(strftime('%J',update_timestamp) - strftime('%J',:time)) limit 1")
    public abstract StockPriceHistory getPriceOnOrAfter(String ticker, TimePeriodsV2 period, Timestamp time);

    /**
     * Mirror of getPriceOnOrAfter. Rows are kept only at or before time, and strftime('%J') turns
     * both values into Julian day numbers, so ordering by their absolute difference puts the
     * nearest first and limit 1 keeps it. For example, rows on days 10 and 12 with time on day 13
     * give the day-12 row; with no qualifying row the result is null.
     */
    @Override
    @Query("SELECT * FROM stock_price_history WHERE ticker=:ticker and time_period=:period and update_timestamp<=:time order by abs(strftime('%J',update_timestamp) - strftime('%J',:time)) limit 1")
    public abstract StockPriceHistory getPriceOnOrBefore(String ticker, TimePeriodsV2 period, Timestamp time);

    /**
     * SQL min over no matching rows yields NULL.
     */
    @Override
    @Query("SELECT min(update_timestamp) FROM stock_price_history WHERE ticker=:ticker and time_period=:period")
    public abstract Timestamp getEarliestUpdateTimestamp(String ticker, TimePeriodsV2 period);

    /**
     * Latest update_timestamp for the ticker and period; max yields NULL when no row matches.
     */
    @Override
    @Query("SELECT max(update_timestamp) FROM stock_price_history WHERE ticker=:ticker and time_period=:period")
    public abstract Timestamp getLastUpdateTimestamp(String ticker, TimePeriodsV2 period);

    /**
     * Oldest first, covering all rows for the ticker and period.
     */
    @Override
    @Query("SELECT * FROM stock_price_history WHERE ticker=:ticker AND time_period=:period ORDER BY update_timestamp ASC")
    public abstract List<StockPriceHistory> list(String ticker, TimePeriodsV2 period);

    /**
     * The lower bound is inclusive, so a row stamped exactly at timestamp is included.
     */
    @Override
    @Query("SELECT * FROM stock_price_history WHERE ticker=:ticker AND time_period=:period AND update_timestamp>=:timestamp ORDER BY update_timestamp ASC")
    public abstract List<StockPriceHistory> listSince(String ticker, TimePeriodsV2 period, Timestamp timestamp);

    /**
     * Removes only the given period; the overload below clears every period for the ticker.
     */
    @Override
    @Query("DELETE FROM stock_price_history WHERE ticker = :ticker and time_period = :period")
    public abstract void delete(String ticker, TimePeriodsV2 period);

    /**
     * Removes rows for every period of the ticker.
     */
    @Override
    @Query("DELETE FROM stock_price_history WHERE ticker = :ticker")
    public abstract void delete(String ticker);

    /**
     * REPLACE overwrites a conflicting row. This method is protected, and in this class it is
     * reached only from insertInternal, which stamps the time first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertStockPriceHistory(StockPriceHistory StockPriceHistory);
}
