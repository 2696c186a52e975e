/*
 * Declares gold price history queries keyed by isin and time period. They cover full lists,
 * entries since a timestamp, the latest update time, and the price on, on or before, or on or
 * after a date. Inserts arriving through insertInternal get the current time stamped on them
 * before reaching the abstract insertGoldPriceHistory.
 */
package com.telvodor.geld.db.dao.gold;

import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.gold.GoldPriceHistory;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

public abstract class GoldPriceHistoryDao extends AssetPriceHistoryDao<GoldV2, GoldPriceHistory> {

    @Override
    public abstract List<GoldPriceHistory> list(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract List<GoldPriceHistory> listSince(String isin, TimePeriodsV2 timePeriod, Timestamp timestamp);

    @Override
    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    /**
     * Exact-date lookup declared only here, not an override like the on-or-before and on-or-after
     * variants.
     */
    public abstract GoldPriceHistory getPriceOn(String isin, TimePeriodsV2 timePeriod, Timestamp date);

    @Override
    public abstract GoldPriceHistory getPriceOnOrBefore(String isin, TimePeriodsV2 timePeriod, Timestamp date);

    @Override
    public abstract GoldPriceHistory getPriceOnOrAfter(String isin, TimePeriodsV2 timePeriod, Timestamp date);

    @Override
    protected void insertInternal(GoldPriceHistory item) {
        // Stamped on the item passed in, so the caller's object carries the new time too.
        item.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());

        insertGoldPriceHistory(item);
    }

    /**
     * Raw write that this class reaches only through insertInternal, after the timestamp is set.
     */
    protected abstract void insertGoldPriceHistory(GoldPriceHistory item);
}
