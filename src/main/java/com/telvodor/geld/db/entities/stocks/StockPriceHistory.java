/*
 * Stock-specific price-history record that adds no state of its own. Every constructor forwards to
 * AssetPriceHistoryV3 with an ISIN, currency, open timestamp and time period.
 */
package com.telvodor.geld.db.entities.stocks;

import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class StockPriceHistory extends AssetPriceHistoryV3 {
    /**
     * Wraps an existing generic price record as a stock price through the base copy constructor.
     */
    public StockPriceHistory(AssetPriceHistoryV3 price) {
        super(price);
    }

    /**
     * Close-only form; delegates to the six-argument constructor, stamping the last-updated time
     * with the current time.
     */
    public StockPriceHistory(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double close) {
        this(isin, currency, openTimestamp, timePeriodsV2, close, DateTimeUtil.getCurrentTimestamp());
    }

    public StockPriceHistory(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double close, Timestamp lastUpdatedTimestamp) {
        super(isin, currency, openTimestamp, timePeriodsV2, close, lastUpdatedTimestamp);
    }

    /**
     * Full form with open, low, high, close and volume plus an explicit last-updated time.
     */
    public StockPriceHistory(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double open, Double low, Double high, Double close, Double volume, Timestamp lastUpdatedTimestamp) {
        super(isin, currency, openTimestamp, timePeriodsV2, open, low, high, close, volume, lastUpdatedTimestamp);
    }
}
