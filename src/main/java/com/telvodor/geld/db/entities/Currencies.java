/*
 * One currency row: its code, a Yahoo Finance symbol paired with INR conversion, the latest INR
 * rate and when that row was last updated. There is no logic beyond accessors and toString.
 */
package com.telvodor.geld.db.entities;

import java.sql.Timestamp;

public class Currencies {
    private String code;
    private String yahooFinanceCodeForInr;
    /**
     * A nullable Double with no check, so callers must handle a missing rate before doing
     * arithmetic with it.
     */
    private Double inrConversionRate;
    private Timestamp lastUpdatedTimestamp;

    /**
     * All four values are stored as passed; no timestamp is defaulted, unlike the two-argument
     * CurrencyRateHistory constructor.
     */
    public Currencies(String code, String yahooFinanceCodeForInr, Double inrConversionRate, Timestamp lastUpdatedTimestamp) {
        this.code = code;
        this.yahooFinanceCodeForInr = yahooFinanceCodeForInr;
        this.inrConversionRate = inrConversionRate;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getYahooFinanceCodeForInr() {
        return yahooFinanceCodeForInr;
    }

    public void setYahooFinanceCodeForInr(String yahooFinanceCodeForInr) {
        this.yahooFinanceCodeForInr = yahooFinanceCodeForInr;
    }

    public Double getInrConversionRate() {
        return inrConversionRate;
    }

    public void setInrConversionRate(Double inrConversionRate) {
        this.inrConversionRate = inrConversionRate;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Prints every field, quoting the two string fields.
     */
    @Override
    public String toString() {
        return "Currencies{" +
                "code='" + code + '\'' +
                ", yahooFinanceCodeForInr='" + yahooFinanceCodeForInr + '\'' +
                ", inrConversionRate=" + inrConversionRate +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
