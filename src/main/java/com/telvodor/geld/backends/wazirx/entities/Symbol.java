/*
 * Gson mapping of a trading pair with getters only; both values are strings in the case the reply
 * uses, and the base asset ties a pair back to its coin.
 */
package com.telvodor.geld.backends.wazirx.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A trading pair, e.g. symbol "btcinr" with base asset "btc".
 */
public class Symbol {

    @SerializedName("symbol")
    @Expose
    private String symbol;

    @SerializedName("baseAsset")
    @Expose
    private String baseAsset;

    public String getSymbol() {
        return symbol;
    }

    public String getBaseAsset() {
        return baseAsset;
    }
}
