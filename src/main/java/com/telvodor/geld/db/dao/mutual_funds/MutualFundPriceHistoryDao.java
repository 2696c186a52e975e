/*
 * Ties the generic price history DAO to mutual fund rows, keyed by ISIN and time period. The
 * queries are abstract for Room to implement. The only code here stamps the last-updated time
 * before the raw insert, and builds this entity from a generic AssetPriceHistoryV3 record.
 */
package com.telvodor.geld.db.dao.mutual_funds;

import androidx.room.Dao;

import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class MutualFundPriceHistoryDao extends AssetPriceHistoryDao<MutualFunds, MutualFundPriceHistory> {
    @Override
    public abstract MutualFundPriceHistory getPriceOnOrBefore(String isin, TimePeriodsV2 timePeriodV2, Timestamp timestamp);

    @Override
    public abstract MutualFundPriceHistory getPriceOnOrAfter(String isin, TimePeriodsV2 timePeriodV2, Timestamp timestamp);

    @Override
    public abstract Timestamp getEarliestUpdateTimestamp(String isin, TimePeriodsV2 timePeriodV2);

    @Override
    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 timePeriodV2);

    @Override
    public abstract void delete(String isin, TimePeriodsV2 timePeriodsV2);

    @Override
    public abstract void delete(String isin);

    @Override
    public abstract void delete(MutualFundPriceHistory mutualFundPriceHistory);

    @Override
    public abstract List<MutualFundPriceHistory> list(String isin, TimePeriodsV2 timePeriodV2);

    @Override
    public abstract List<MutualFundPriceHistory> listSince(String isin, TimePeriodsV2 timePeriodV2, Timestamp timestamp);

    @Override
    protected void insertInternal(MutualFundPriceHistory assetPriceHistory) {
        assetPriceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStockPriceHistory(assetPriceHistory);
    }

    @Override
    public MutualFundPriceHistory getFromAssetHistory(AssetPriceHistoryV3 assetPriceHistory) {
        return new MutualFundPriceHistory(assetPriceHistory);
    }

    /**
     * In this class it is called only from insertInternal, which sets the timestamp first.
     */
    protected abstract void insertStockPriceHistory(MutualFundPriceHistory stockPriceHistory);
}
