/*
 * Crypto specialization of the shared asset price-history DAO. Price rows are keyed by isin and
 * time period. The only logic here converts generic V3 history rows into crypto rows and stamps a
 * last-updated time on every insert. All queries are abstract and supplied by a subclass.
 */
package com.telvodor.geld.db.dao.crypto;

import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoPriceHistory;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;

public abstract class CryptoPriceHistoryDao extends AssetPriceHistoryDao<Crypto, CryptoPriceHistory> {

    @Override
    public abstract CryptoPriceHistory getPriceOnOrBefore(String isin, TimePeriodsV2 timePeriod, Timestamp timestamp);

    @Override
    public abstract CryptoPriceHistory getPriceOnOrAfter(String isin, TimePeriodsV2 timePeriod, Timestamp timestamp);

    @Override
    public abstract List<CryptoPriceHistory> list(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract List<CryptoPriceHistory> listSince(String isin, TimePeriodsV2 conversionPeriod, Timestamp timestamp);

    @Override
    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    @Override
    public abstract Timestamp getEarliestUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    @Override
    public CryptoPriceHistory getFromAssetHistory(AssetPriceHistoryV3 assetPriceHistory) {
        // Wraps a generic V3 price row in the crypto-specific entity so the shared base class can
        // store it in this table.
        return new CryptoPriceHistory(assetPriceHistory);
    }

    protected abstract void insertCryptoPriceHistory(CryptoPriceHistory priceHistory);

    @Override
    protected void insertInternal(CryptoPriceHistory priceHistory) {
        priceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertCryptoPriceHistory(priceHistory);
    }

    @Override
    public abstract void delete(String tag, TimePeriodsV2 timePeriod);

    @Override
    public abstract void delete(String isin);

}
