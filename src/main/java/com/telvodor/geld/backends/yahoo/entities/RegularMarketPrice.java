/*
 * Wraps the raw regular market price as a boxed Double, null when raw is absent.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;

public class RegularMarketPrice {

    @Expose
    private Double raw;

    public Double getRaw() {
        return raw;
    }

    public void setRaw(Double raw) {
        this.raw = raw;
    }

}
