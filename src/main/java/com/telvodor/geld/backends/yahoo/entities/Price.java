/*
 * Holds the price block of a quote summary: market cap, regular market price and change percentage
 * arrive as nested objects, while currency and market time arrive as plain JSON values. Each field
 * is read under the key named by its @SerializedName.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.CurrencyEnum;

public class Price {

    @Expose
    @SerializedName("marketCap")
    private MarketCap marketCap;

    @Expose
    @SerializedName("regularMarketPrice")
    private RegularMarketPrice regularMarketPrice;

    @Expose
    @SerializedName("regularMarketChangePercent")
    private RegularMarketChangePercentage regularMarketChangePercentage;

    @Expose
    @SerializedName("currency")
    private String currencyCode;

    /**
     * A primitive long, so it stays 0 when the reply has no regularMarketTime key.
     */
    @Expose
    @SerializedName("regularMarketTime")
    private long timestampEpoch;


    public MarketCap getMarketCap() {

        return marketCap;
    }

    public void setMarketCap(MarketCap marketCap) {
        this.marketCap = marketCap;
    }

    public RegularMarketPrice getRegularMarketPrice() {
        return regularMarketPrice;
    }

    public void setRegularMarketPrice(RegularMarketPrice regularMarketPrice) {
        this.regularMarketPrice = regularMarketPrice;
    }

    public RegularMarketChangePercentage getRegularMarketChangePercentage() {
        return regularMarketChangePercentage;
    }

    public void setRegularMarketChangePercentage(RegularMarketChangePercentage regularMarketChangePercentage) {
        this.regularMarketChangePercentage = regularMarketChangePercentage;
    }

    public long getTimestampEpoch() {
        return timestampEpoch;
    }

    public void setTimestampEpoch(long timestampEpoch) {
        this.timestampEpoch = timestampEpoch;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Enum valueOf matches the code exactly and case-sensitively, so a code with no same-named
     * CurrencyEnum constant throws IllegalArgumentException, and a null code throws
     * NullPointerException.
     */
    public CurrencyEnum getCurrency(){
        return CurrencyEnum.valueOf(getCurrencyCode());
    }

}
