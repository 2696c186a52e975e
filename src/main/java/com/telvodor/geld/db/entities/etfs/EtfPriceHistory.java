/*
 * Specialises the generic asset price-history record for ETFs and adds no fields or logic of its
 * own; every constructor forwards to AssetPriceHistoryV3. Constructors that take no
 * lastUpdatedTimestamp fill it in from DateTimeUtil.getCurrentTimestamp() when the object is
 * built.
 */
package com.telvodor.geld.db.entities.etfs;

import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class EtfPriceHistory extends AssetPriceHistoryV3 {

    /**
     * Turns an existing base-class record into this subclass by passing it to the superclass
     * constructor that takes a record.
     */
    public EtfPriceHistory(AssetPriceHistoryV3 priceHistory) {
        super(priceHistory);
    }

    /**
     * Close-only form; it chains to the six-argument constructor, so the update time is taken when
     * the object is constructed.
     */
    public EtfPriceHistory(String isin, CurrencyEnum currencyCode, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double close) {
        this(isin, currencyCode, openTimestamp, timePeriodsV2, close, DateTimeUtil.getCurrentTimestamp());
    }

    public EtfPriceHistory(String isin, CurrencyEnum currencyCode, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double close, Timestamp lastUpdatedTimestamp) {
        super(isin, currencyCode, openTimestamp, timePeriodsV2, close, lastUpdatedTimestamp);
    }

    /**
     * Full open/low/high/close/volume form; it calls super directly with
     * DateTimeUtil.getCurrentTimestamp() as the last-updated value instead of chaining to the
     * ten-argument constructor.
     */
    public EtfPriceHistory(String isin, CurrencyEnum currencyCode, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double open, Double low, Double high, Double close, Double volume) {
        super(isin, currencyCode, openTimestamp, timePeriodsV2, open, low, high, close, volume, DateTimeUtil.getCurrentTimestamp());
    }

    public EtfPriceHistory(String isin, CurrencyEnum currencyCode, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double open, Double low, Double high, Double close, Double volume, Timestamp lastUpdatedTimestamp) {
        super(isin, currencyCode, openTimestamp, timePeriodsV2, open, low, high, close, volume, lastUpdatedTimestamp);
    }
}
