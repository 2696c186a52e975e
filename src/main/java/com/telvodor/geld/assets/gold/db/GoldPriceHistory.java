/*
 * A price history row for gold that adds no fields to AssetPriceHistoryV3. Constructors cover
 * close-only rows and full open, low, high, close and volume rows. Each of these has a variant
 * that stamps the current time as the last update. A copy constructor lets GoldPriceHistoryDao
 * turn generic history entries into gold ones.
 */
package com.telvodor.geld.assets.gold.db;

import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class GoldPriceHistory extends AssetPriceHistoryV3 {

    public GoldPriceHistory(AssetPriceHistoryV3 price) {
        // Wraps a generic history entry; GoldPriceHistoryDao.getFromAssetHistory relies on this.
        super(price);
    }

    public GoldPriceHistory(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod, Double close) {
        // Close-only row; delegates to the next constructor with the current time as
        // lastUpdateTimestamp.
        this(isin, currency, openTimestamp, timePeriod, close, DateTimeUtil.getCurrentTimestamp());
    }

    public GoldPriceHistory(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod, Double close, Timestamp lastUpdateTimestamp) {
        super(isin, currency, openTimestamp, timePeriod, close, lastUpdateTimestamp);
    }

    public GoldPriceHistory(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod, Double open, Double low, Double high, Double close, Double volume) {
        // Full row; delegates with the current time as the last update.
        this(isin, currency, openTimestamp, timePeriod, open, low, high, close, volume, DateTimeUtil.getCurrentTimestamp());
    }

    public GoldPriceHistory(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod, Double open, Double low, Double high, Double close, Double volume, Timestamp lastUpdatedTimestamp) {
        super(isin, currency, openTimestamp, timePeriod, open, low, high, close, volume, lastUpdatedTimestamp);
    }

}
