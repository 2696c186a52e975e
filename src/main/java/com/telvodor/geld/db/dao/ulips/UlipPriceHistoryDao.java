/*
 * Room data access for ULIP prices in ulip_price_history, filling in AssetPriceHistoryDao's
 * storage operations. Rows belong to a series identified by isin and time period. Inserts are
 * stamped with the current time and replace conflicting rows. The timestamp queries return the
 * newest and oldest of those stamps for a series, and the point lookups find the nearest price on
 * either side of a time.
 */
package com.telvodor.geld.db.dao.ulips;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.ulips.UlipPriceHistory;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class UlipPriceHistoryDao extends AssetPriceHistoryDao<Ulips, UlipPriceHistory> {

    @Override
    protected void insertInternal(UlipPriceHistory entity) {
        // The stamp written here is what the last- and earliest-update queries read back. Because
        // of REPLACE, re-inserting a conflicting price overwrites the old row and refreshes its
        // stamp.
        entity.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockPriceHistory(entity);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertStockPriceHistory(UlipPriceHistory ph);

    @Override
    @Query("delete from ulip_price_history where isin = :isin")
    public abstract void delete(String isin);

    @Override
    @Query("delete from ulip_price_history where isin = :isin and time_period = :period")
    public abstract void delete(String isin, TimePeriodsV2 period);

    @Override
    @Query("select * from ulip_price_history where isin = :isin and time_period = :period "
            + "order by price_time")
    public abstract List<UlipPriceHistory> list(String isin, TimePeriodsV2 period);

    @Override
    @Query("select * from ulip_price_history where isin = :isin and time_period = :period "
            + "and price_time >= :fromPriceTime order by price_time")
    public abstract List<UlipPriceHistory> listSince(String isin, TimePeriodsV2 period,
                                                     Timestamp fromPriceTime);

    @Query("select max(last_updated_timestamp) from ulip_price_history "
            + "where isin = :isin and time_period = :period")
    @Override
    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 period);

    @Query("select min(last_updated_timestamp) from ulip_price_history "
            + "where isin = :isin and time_period = :period")
    @Override
    public abstract Timestamp getEarliestUpdateTimestamp(String isin, TimePeriodsV2 period);

    @Override
    public UlipPriceHistory getFromAssetHistory(AssetPriceHistoryV3 ph) {
        return new UlipPriceHistory(ph);
    }

    /**
     * This returns the earliest price at or after t, which is the nearest later price, or null
     * when the series has none that late.
     */
    @Override
    @Query("select * from ulip_price_history where isin = :isin and time_period = :period "
            + "and price_time >= :t order by price_time limit 1")
    public abstract UlipPriceHistory getPriceOnOrAfter(String isin, TimePeriodsV2 period, Timestamp t);

    /**
     * This is the mirror of the lookup above: it returns the latest price at or before t, or null
     * when every price in the series is later than t.
     */
    @Override
    @Query("select * from ulip_price_history where isin = :isin and time_period = :period "
            + "and price_time <= :t order by price_time desc limit 1")
    public abstract UlipPriceHistory getPriceOnOrBefore(String isin, TimePeriodsV2 period, Timestamp t);
}
