/*
 * Gson holder for a market cap's raw number; it is boxed, so a missing value stays null rather
 * than 0.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;

public class MarketCap {

    @Expose
    private Double raw;

    public Double getRaw() {
        return raw;
    }

    public void setRaw(Double raw) {
        this.raw = raw;
    }

}
