/*
 * Gson writes the range as an object with key g for the lower bound and key l for the upper bound.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inclusive range for one numeric filter. A null bound is left out of the body, so the range is
 * open on that side.
 */
public class ScreenerNumericRangeFilter {

    /**
     * Boxed so that null can mean "no bound"; e.g. new ScreenerNumericRangeFilter(10.0, null)
     * gives {"g":10.0}.
     */
    @SerializedName("g")
    @Expose
    private Double low;
    @SerializedName("l")
    @Expose
    private Double high;

    /**
     * Nothing checks that low is at most high; both values go out as given.
     */
    public ScreenerNumericRangeFilter(Double low, Double high) {
        this.low = low;
        this.high = high;
    }

    @Override
    public String toString() {
        return "ScreenerNumericRangeFilter{" +
                "low=" + low +
                ", high=" + high +
                '}';
    }
}
