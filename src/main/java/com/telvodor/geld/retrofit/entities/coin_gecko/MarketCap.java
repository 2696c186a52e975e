/*
 * Gson model for a market cap object that reads only its "usd" value; if that key is absent, usd
 * stays null.
 */
package com.telvodor.geld.retrofit.entities.coin_gecko;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketCap {

    @SerializedName("usd")
    @Expose
    private Double usd;

    public Double getUsd() {
        return usd;
    }

    public void setUsd(Double usd) {
        this.usd = usd;
    }
}
