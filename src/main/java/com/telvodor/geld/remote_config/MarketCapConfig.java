/*
 * Holds market-cap limits: a base currency code and base amount together with small and mid
 * values, read from JSON or built with the four-argument constructor.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketCapConfig {

    /**
     * There is no no-argument constructor, so Gson creates parsed instances without running any
     * constructor, and absent keys stay null.
     */
    public MarketCapConfig(String baseCurrencyCode, Double baseAmount, Double smallCap, Double midCap) {
        this.baseCurrencyCode = baseCurrencyCode;
        this.baseAmount = baseAmount;
        this.smallCap = smallCap;
        this.midCap = midCap;
    }

    @SerializedName("base_currency")
    @Expose
    String baseCurrencyCode;
    @SerializedName("base_amount")
    @Expose
    Double baseAmount;
    /**
     * The limits are boxed Doubles and may be null, so unboxing a missing small or mid value
     * throws NullPointerException.
     */
    @SerializedName("small")
    @Expose
    Double smallCap;
    @SerializedName("mid")
    @Expose
    Double midCap;

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public Double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(Double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public Double getSmallCap() {
        return smallCap;
    }

    public void setSmallCap(Double smallCap) {
        this.smallCap = smallCap;
    }

    public Double getMidCap() {
        return midCap;
    }

    public void setMidCap(Double midCap) {
        this.midCap = midCap;
    }
}
