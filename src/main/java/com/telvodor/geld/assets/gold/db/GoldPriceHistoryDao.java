/*
 * Data access contract for gold price history, keyed by ISIN and time period, that plugs into the
 * generic AssetPriceHistoryDao with GoldV2 as the asset type. Reads return a full series, a series
 * since a timestamp, or the single row on, before or after a timestamp, and the earliest and
 * latest update times. Writes pass through insertInternal, which stamps the row before the
 * abstract insert stores it.
 */
package com.telvodor.geld.assets.gold.db;

import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

public abstract class GoldPriceHistoryDao extends AssetPriceHistoryDao<GoldV2, GoldPriceHistory> {

    public abstract List<GoldPriceHistory> list(String isin, TimePeriodsV2 timePeriod);

    public abstract List<GoldPriceHistory> listSince(String isin, TimePeriodsV2 timePeriod, Timestamp dateTimestamp);

    public abstract GoldPriceHistory getPriceOn(String isin, TimePeriodsV2 timePeriod, Timestamp dateTimestamp);

    public abstract GoldPriceHistory getPriceOnOrBefore(String isin, TimePeriodsV2 timePeriod, Timestamp dateTimestamp);

    public abstract GoldPriceHistory getPriceOnOrAfter(String isin, TimePeriodsV2 timePeriod, Timestamp dateTimestamp);

    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    public abstract Timestamp getEarliestUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    public abstract void delete(String isin);

    public abstract void delete(String isin, TimePeriodsV2 timePeriod);

    @Override
    protected void insertInternal(GoldPriceHistory assetPriceHistory) {
        // Overwrites any timestamp the caller set, including one stamped by a GoldPriceHistory
        // constructor, so the stored row carries insertion time.
        assetPriceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertGoldPriceHistory(assetPriceHistory);
    }

    /**
     * Performs the actual write once insertInternal has set the timestamp.
     */
    protected abstract void insertGoldPriceHistory(GoldPriceHistory assetPriceHistory);


    @Override
    public GoldPriceHistory getFromAssetHistory(AssetPriceHistoryV3 assetPriceHistory) {
        return new GoldPriceHistory(assetPriceHistory);
    }
}
