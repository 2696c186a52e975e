/*
 * Price history row for an NPS asset that adds the isPriceHistoryNsdlUpdated flag to the
 * AssetPriceHistoryV3 fields. The shorter constructors chain down to the full one and fill in only
 * a close price.
 */
package com.telvodor.geld.db.entities.nps;

import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class NpsPriceHistory extends AssetPriceHistoryV3 {
    private boolean isPriceHistoryNsdlUpdated;

    /**
     * Wraps an existing AssetPriceHistoryV3; the parent constructor cannot set this class's flag,
     * so it keeps Java's default of false.
     */
    public NpsPriceHistory(AssetPriceHistoryV3 pbV3) {
        super(pbV3);
    }
    /**
     * Stamps the row with the current time from DateTimeUtil as its last update.
     */
    public NpsPriceHistory(String assetIsin, CurrencyEnum defaultCurrency,
                           Timestamp openTimestamp, TimePeriodsV2 timePeriod,
                           Double closePrice) {
        this(assetIsin, defaultCurrency, openTimestamp, timePeriod,
                closePrice, DateTimeUtil.getCurrentTimestamp());
    }

    /**
     * Open, low, high and volume are left null and the flag starts false, so only the close price
     * is recorded.
     */
    public NpsPriceHistory(String assetIsin, CurrencyEnum defaultCurrency,
                           Timestamp openTimestamp, TimePeriodsV2 timePeriod,
                           Double closePrice, Timestamp lastUpdatedTimestamp) {
        this(assetIsin, defaultCurrency, openTimestamp, timePeriod,
                null, null, null,
                closePrice, null, lastUpdatedTimestamp, false);
    }

    public NpsPriceHistory(String assetIsin, CurrencyEnum defaultCurrency,
                           Timestamp openTimestamp, TimePeriodsV2 timePeriod,
                           Double open, Double low, Double high, Double close, Double volume,
                           Timestamp lastUpdatedTimestamp, boolean isPriceHistoryNsdlUpdated) {
        super(assetIsin,defaultCurrency, openTimestamp, timePeriod,
                open, low, high, close, volume, lastUpdatedTimestamp );
        this.isPriceHistoryNsdlUpdated = isPriceHistoryNsdlUpdated;
    }

    // Getter to return isPriceHistoryNsdlUpdated flag
    public boolean isPriceHistoryNsdlUpdated() {
        return isPriceHistoryNsdlUpdated;
    }
}
