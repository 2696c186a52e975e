/*
 * Gson mapping of a screener row's info block; only the ticker key is mapped, and Gson skips any
 * other key in the block.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "info" block of a screener row. The ticker is the NSE symbol.
 */
public class StockInfo {

    /**
     * Null when the row carries no ticker key.
     */
    @Expose
    @SerializedName("ticker")
    private String ticker;

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    @Override
    public String toString() {
        return "StockInfo{" +
                "ticker='" + ticker + '\'' +
                '}';
    }
}
