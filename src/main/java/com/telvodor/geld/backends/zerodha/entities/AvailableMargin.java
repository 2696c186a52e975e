/*
 * Gson mapping of a segment margin's available block. cash is boxed, so a missing key leaves it
 * null rather than 0, and toString is there for logging.
 */
package com.telvodor.geld.backends.zerodha.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Available part of a segment's margin. Only the cash is mapped.
 */
public class AvailableMargin {
    @SerializedName("cash")
    @Expose
    private Double cash;

    public Double getCash() {
        return cash;
    }

    public void setCash(Double cash) {
        this.cash = cash;
    }

    @Override
    public String toString() {
        return "AvailableMargin{" +
                "cash=" + cash +
                '}';
    }
}
