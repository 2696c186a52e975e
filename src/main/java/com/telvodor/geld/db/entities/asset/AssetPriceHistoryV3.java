/*
 * Holds one OHLC bar of an asset's prices, in a stated currency, for a TimePeriodsV2 period. A bar
 * can be built full, close-only, or as a copy of another bar. merge folds bars of the same period
 * together and moves the open timestamp back when the other bar is earlier, and getDate derives
 * the opening date from that timestamp.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * One price bar of an asset: open, low, high, close and volume for the period starting at
 * openTimestamp. A row is keyed by isin, open_time and time_period.
 */
public class AssetPriceHistoryV3 {
    private String isin;
    private CurrencyEnum currency;
    private Timestamp openTimestamp;
    private TimePeriodsV2 timePeriodsV2;
    private Double open;
    private Double low;
    private Double high;
    private Double close;
    private Double volume;
    private Timestamp lastUpdatedTimestamp;

    public AssetPriceHistoryV3(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double open, Double low, Double high, Double close, Double volume, Timestamp lastUpdatedTimestamp) {
        this.isin = isin;
        this.currency = currency;
        this.openTimestamp = openTimestamp;
        this.timePeriodsV2 = timePeriodsV2;
        this.open = open;
        this.low = low;
        this.high = high;
        this.close = close;
        this.volume = volume;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Close-only bar: open, low, high and volume stay null.
     */
    public AssetPriceHistoryV3(String isin, CurrencyEnum currency, Timestamp openTimestamp, TimePeriodsV2 timePeriodsV2, Double price, Timestamp lastUpdatedTimestamp) {
        this(isin, currency, openTimestamp, timePeriodsV2, null, null, null, price, null, lastUpdatedTimestamp);
    }

    /**
     * Copies field by field through the getters. Merging into the copy only replaces its own field
     * references, so the source bar is left unchanged.
     */
    public AssetPriceHistoryV3(AssetPriceHistoryV3 priceHistory) {
        this(priceHistory.getIsin(), priceHistory.getCurrency(), priceHistory.getOpenTimestamp(), priceHistory.getTimePeriodsV2(),
                priceHistory.getOpen(), priceHistory.getLow(), priceHistory.getHigh(), priceHistory.getClose(),
                priceHistory.getVolume(), priceHistory.getLastUpdatedTimestamp());
    }

    public String getIsin() {
        return isin;
    }

    public CurrencyEnum getCurrency() {
        return currency;
    }

    public Timestamp getOpenTimestamp() {
        return openTimestamp;
    }

    public void setOpenTimestamp(Timestamp openTimestamp) {
        this.openTimestamp = openTimestamp;
    }

    public TimePeriodsV2 getTimePeriodsV2() {
        return timePeriodsV2;
    }

    public Double getOpen() {
        return open;
    }

    public void setOpen(Double open) {
        this.open = open;
    }

    public Double getLow() {
        return low;
    }

    public void setLow(Double low) {
        this.low = low;
    }

    public Double getHigh() {
        return high;
    }

    public void setHigh(Double high) {
        this.high = high;
    }

    public Double getClose() {
        return close;
    }

    public void setClose(Double close) {
        this.close = close;
    }

    public Double getVolume() {
        return volume;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * The date the bar opens on.
     */
    public Date getDate() {
        // Keeps the same milliseconds as openTimestamp, so the time of day stays inside the value.
        // Throws NullPointerException when openTimestamp is null.
        return new Date(openTimestamp.getTime());
    }

    /**
     * Folds another full bar of the same period into this one: the earlier bar gives the open,
     * the later the close, and high and low span both.
     */
    public void merge(AssetPriceHistoryV3 priceHistory) {
        // Enum constants can be compared by identity. A mismatch throws before any field changes.
        if (priceHistory.getTimePeriodsV2() != this.getTimePeriodsV2()) {
            throw new IllegalArgumentException("Time periods should match to merge two price history");
        }
        // An equal open time falls to the else branch and takes the other bar's close. Example:
        // this bar opens at 10:00 with open 100, close 105, high 110 and low 95; another opens at
        // 09:00 with open 98, close 101, high 112 and low 97. The result opens at 09:00 at 98,
        // keeps close 105, and spans high 112 and low 95.
        if (priceHistory.getOpenTimestamp().getTime() < this.getOpenTimestamp().getTime()) {
            this.setOpenTimestamp(priceHistory.getOpenTimestamp());
            this.setOpen(priceHistory.getOpen());
        } else {
            this.setClose(priceHistory.getClose());
        }
        // High and low are unboxed for Math.max and Math.min, so both bars need non-null values
        // here. Otherwise a NullPointerException is thrown after the open or close has already
        // been set.
        this.setHigh(Math.max(this.getHigh(), priceHistory.getHigh()));
        this.setLow(Math.min(this.getLow(), priceHistory.getLow()));
    }
}
