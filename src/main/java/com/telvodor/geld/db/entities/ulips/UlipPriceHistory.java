/*
 * Price-history row for a ULIP that adds no fields or behaviour and passes every argument through
 * to AssetPriceHistoryV3. There are two forms: a close-only point and a full
 * open/low/high/close/volume bar. Each form also has a variant that stamps lastUpdatedTimestamp
 * with DateTimeUtil's current time, so callers give that timestamp only when they have their own.
 * A copy constructor retypes an existing AssetPriceHistoryV3 as this subtype.
 */
package com.telvodor.geld.db.entities.ulips;

import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class UlipPriceHistory extends AssetPriceHistoryV3 {

    public UlipPriceHistory(String ISIN,
                            CurrencyEnum currency,
                            Timestamp openTimestamp,
                            TimePeriodsV2 tp,
                            Double close) {
        // Chains to the explicit-timestamp overload, so the close-only forms reach the parent
        // through a single call.
        this(ISIN, currency, openTimestamp, tp, close, DateTimeUtil.getCurrentTimestamp());
    }

    public UlipPriceHistory(String ISIN,
                            CurrencyEnum currency,
                            Timestamp openTimestamp,
                            TimePeriodsV2 tp,
                            Double close, Timestamp lastUpdatedTimestamp) {
        super(ISIN, currency, openTimestamp, tp, close, lastUpdatedTimestamp);
    }

    public UlipPriceHistory(String ISIN,
                            CurrencyEnum currency,
                            Timestamp openTimestamp,
                            TimePeriodsV2 tp,
                            Double open, Double low, Double high, Double close, Double volume) {
        // Unlike the close-only overload, this calls super directly rather than chaining to its
        // sibling below. Both end in the same parent constructor, here with the current time as
        // the update stamp.
        super(ISIN, currency, openTimestamp, tp, open, low, high, close, volume, DateTimeUtil.getCurrentTimestamp());
    }


    public UlipPriceHistory(String ISIN,
                            CurrencyEnum currency,
                            Timestamp openTimestamp,
                            TimePeriodsV2 tp,
                            Double open, Double low, Double high, Double close, Double volume,
                            Timestamp lastUpdatedTimestamp) {
        super(ISIN, currency, openTimestamp, tp, open, low, high, close, volume,lastUpdatedTimestamp);
    }

    /**
     * Whatever fields the parent's copy constructor carries over are kept as they are; nothing
     * ULIP-specific is added.
     */
    public UlipPriceHistory(AssetPriceHistoryV3 priceHistory) {
        super(priceHistory);
    }

}
