/*
 * Room DAO that fits the shared asset price-history contract to ETFs, keyed by ISIN and time
 * period. Reads are declared abstract here. Writes go through insertInternal, which stamps the
 * row's last-updated time before the Room-generated insert. getFromAssetHistory turns a generic
 * asset price record into the ETF entity so shared code can store it here.
 */
package com.telvodor.geld.db.dao.etfs;

import androidx.room.Dao;
import androidx.room.Insert;

import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class EtfPriceHistoryDao extends AssetPriceHistoryDao<Etfs, EtfPriceHistory> {
    @Override
    public abstract EtfPriceHistory getPriceOnOrBefore(String isin, TimePeriodsV2 timePeriod, Timestamp timeStamp);

    @Override
    public abstract EtfPriceHistory getPriceOnOrAfter(String isin, TimePeriodsV2 timePeriod, Timestamp timeStamp);

    @Override
    public abstract Timestamp getEarliestUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract  void delete(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract void delete(String isin);

    @Override
    public abstract List<EtfPriceHistory> list(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract List<EtfPriceHistory> listSince(String isin, TimePeriodsV2 timePeriod, Timestamp timeStamp);

    @Override
    protected void insertInternal(EtfPriceHistory assetPriceHistory) {
        assetPriceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockPriceHistory(assetPriceHistory);
    }

    @Override
    public EtfPriceHistory getFromAssetHistory(AssetPriceHistoryV3 assetPriceHistory) {
        return new EtfPriceHistory(assetPriceHistory);
    }

    /**
     * Room generates this insert; callers reach it through insertInternal so the timestamp is set
     * beforehand.
     */
    @Insert
    protected abstract void insertStockPriceHistory(EtfPriceHistory etfPriceHistory);
}
