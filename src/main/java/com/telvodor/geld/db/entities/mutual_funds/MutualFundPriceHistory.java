/*
 * Holds one price bar (a close, or full open, low, high, close and volume) for a mutual fund over
 * one time period, keyed by the fund's ISIN and currency. The constructors hand everything to
 * AssetPriceHistoryV3; the overloads without a last-update time stamp the bar with the current
 * time. merge folds another bar of the same period into this one. An earlier bar supplies the open
 * price and open timestamp; a bar at the same or a later time supplies the close. High and low
 * grow to cover both bars, and missing values fall back to a bar's close.
 */
package com.telvodor.geld.db.entities.mutual_funds;

import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class MutualFundPriceHistory extends AssetPriceHistoryV3 {
    /**
     * Wraps a base-class row as a fund bar so that merge below is the one used.
     */
    public MutualFundPriceHistory(AssetPriceHistoryV3 priceHistory) {
        super(priceHistory);
    }

    /**
     * Builds a close-only bar and stamps it with the current time; open, high and low stay unset
     * until merge fills them from the close.
     */
    public MutualFundPriceHistory(String mutualFundIsin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod,
                                  Double close) {
        this(mutualFundIsin, currency, openTimestamp, timePeriod, close, DateTimeUtil.getCurrentTimestamp());
    }

    public MutualFundPriceHistory(String mutualFundIsin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod,
                                  Double close, Timestamp lastUpdateTimestamp) {
        super(mutualFundIsin, currency, openTimestamp, timePeriod, close, lastUpdateTimestamp);
    }

    /**
     * Builds a full OHLCV bar and stamps it with the current time.
     */
    public MutualFundPriceHistory(String mutualFundIsin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod,
                                  Double open, Double low, Double high, Double close, Double volume) {
        super(mutualFundIsin, currency, openTimestamp, timePeriod, open, low, high, close, volume, DateTimeUtil.getCurrentTimestamp());
    }

    public MutualFundPriceHistory(String mutualFundIsin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriod,
                                  Double open, Double low, Double high, Double close, Double volume, Timestamp lastUpdateTimestamp) {
        super(mutualFundIsin, currency, openTimestamp, timePeriod, open, low, high, close, volume, lastUpdateTimestamp);
    }

    @Override
    public void merge(AssetPriceHistoryV3 priceHistory) {
        // Merging bars of different periods would mix ranges, so the call is refused with
        // IllegalArgumentException.
        if (priceHistory.getTimePeriodsV2() != this.getTimePeriodsV2()) {
            throw new IllegalArgumentException("Time periods should match to merge two price history");
        }
        // The incoming bar starts earlier, so it supplies the open; this bar's close stays,
        // because it is the later one.
        if (priceHistory.getOpenTimestamp().getTime() < this.getOpenTimestamp().getTime()) {
            this.setOpenTimestamp(priceHistory.getOpenTimestamp());
            // A close-only incoming bar uses its close as the open.
            if (priceHistory.getOpen() == null) {
                this.setOpen(priceHistory.getClose());
            } else {
                this.setOpen(priceHistory.getOpen());
            }
        } else {
            // The incoming bar is at the same time or later. Before the close is replaced, unset
            // open, high and low are filled from the current close, so a close-only bar keeps its
            // own price in the range.
            if (this.getOpen() == null) {
                this.setOpen(this.getClose());
            }
            if (this.getHigh() == null) {
                this.setHigh(this.getClose());
            }
            if (this.getLow() == null) {
                this.setLow(this.getClose());
            }
            // Example: this bar has only close 100 and the later bar has close 105 and no high or
            // low. Open, high and low become 100 and close becomes 105. The steps below then give
            // high max(100,105)=105 and low min(100,100... see below)=100.
            this.setClose(priceHistory.getClose());
        }

        // A high or low still null here takes this bar's close.
        Double currentHigh = this.getHigh() == null ? this.getClose() : this.getHigh();
        // Both closes must be non-null at this point, because Math.max and Math.min unbox their
        // Double arguments.
        Double mergingHigh = priceHistory.getHigh() == null ? priceHistory.getClose() : priceHistory.getHigh();
        this.setHigh(Math.max(currentHigh, mergingHigh));

        // Example: this low 98 and incoming low null with close 97 give min(98,97)=97.
        Double currentLow = this.getLow() == null ? this.getClose() : this.getLow();
        Double mergingLow = priceHistory.getLow() == null ? priceHistory.getClose() : priceHistory.getLow();
        this.setLow(Math.min(currentLow, mergingLow));
    }
}
