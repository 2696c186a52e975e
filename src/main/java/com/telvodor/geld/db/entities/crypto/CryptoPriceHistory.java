/*
 * Price history row for crypto assets, with no state of its own beyond AssetPriceHistoryV3. It
 * offers a close-only form and an open/low/high/close/volume form, plus one copy constructor from
 * a base row.
 */
package com.telvodor.geld.db.entities.crypto;

import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class CryptoPriceHistory extends AssetPriceHistoryV3 {
    /**
     * Copies an existing base history row, letting a generic row be used where a crypto row is
     * needed.
     */
    public CryptoPriceHistory(AssetPriceHistoryV3 histoV3) {
        super(histoV3);
    }

    public CryptoPriceHistory(String symbol, CurrencyEnum currency,
                              Timestamp date, TimePeriodsV2 period, Double close) {
        // Stamps the row's last-updated time with the current time from DateTimeUtil.
        this(symbol, currency, date, period, close, DateTimeUtil.getCurrentTimestamp());
    }

    public CryptoPriceHistory(String symbol, CurrencyEnum currency,
                              Timestamp date, TimePeriodsV2 period,
                              Double close, Timestamp lastUpdatedTimestamp) {
        super(symbol, currency, date, period, close, lastUpdatedTimestamp);
    }

    public CryptoPriceHistory(String symbol, CurrencyEnum currency,
                              Timestamp date, TimePeriodsV2 period, Double open,
                              Double low, Double high, Double close, Double volume) {
        // Full candle form; like the close-only one, it records the current time as the
        // last-updated timestamp.
        super(symbol, currency, date, period, open, low, high, close, volume,
                DateTimeUtil.getCurrentTimestamp());
    }

    public CryptoPriceHistory(String symbol, CurrencyEnum currency,
                              Timestamp date, TimePeriodsV2 period, Double open,
                              Double low, Double high, Double close,
                              Double volume, Timestamp lastUpdatedTimestamp) {
        // Use this form to keep a known last-updated time, for example when rebuilding rows that
        // were already stored.
        super(symbol, currency, date, period, open, low, high, close, volume, lastUpdatedTimestamp);
    }
}
