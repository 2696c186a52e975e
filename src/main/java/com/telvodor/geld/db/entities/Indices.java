/*
 * Snapshot of one market index: name, last traded price, percentage change, price date, Yahoo
 * Finance symbol and last update time. It is a plain data holder; unlike AssetV2, it derives no
 * absolute change from the percentage.
 */
package com.telvodor.geld.db.entities;

import java.sql.Date;
import java.sql.Timestamp;

public class Indices {
    private String name;
    private Double lastTradedPrice;
    private Double changePercentage;
    private Date lastTradedPriceDate;
    /**
     * Symbol used to look up this index on Yahoo Finance, stored as given.
     */
    private String yahooFinanceCode;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Copies all six values as passed, with no validation and no defaulted timestamp, so a null
     * lastUpdatedTimestamp stays null.
     */
    public Indices(String name, Double lastTradedPrice, Double changePercentage, Date lastTradedPriceDate,
                   String yahooFinanceCode, Timestamp lastUpdatedTimestamp) {
        this.name = name;
        this.lastTradedPrice = lastTradedPrice;
        this.changePercentage = changePercentage;
        this.lastTradedPriceDate = lastTradedPriceDate;
        this.yahooFinanceCode = yahooFinanceCode;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLastTradedPrice() {
        return lastTradedPrice;
    }

    public void setLastTradedPrice(Double lastTradedPrice) {
        this.lastTradedPrice = lastTradedPrice;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public Date getLastTradedPriceDate() {
        return lastTradedPriceDate;
    }

    public void setLastTradedPriceDate(Date lastTradedPriceDate) {
        this.lastTradedPriceDate = lastTradedPriceDate;
    }

    public String getYahooFinanceCode() {
        return yahooFinanceCode;
    }

    public void setYahooFinanceCode(String yahooFinanceCode) {
        this.yahooFinanceCode = yahooFinanceCode;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
