/*
 * Gson mapping of one row of an index reply: a symbol with its last price, its percentage change
 * and a priority that tells the index's own row from its constituents.
 */
package com.telvodor.geld.backends.nse.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EquityIndexDatum {

    /**
     * A primitive int, so a row without the key reads as 0 and is taken for a stock rather than
     * the index.
     */
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    /**
     * Boxed, so a missing price stays null rather than 0.
     */
    @SerializedName("lastPrice")
    @Expose
    private Double lastPrice;
    @SerializedName("pChange")
    @Expose
    private Double pChange;
    /**
     * In "dd-MMM-yyyy HH:mm:ss" form.
     */
    @SerializedName("lastUpdateTime")
    @Expose
    private String lastUpdateTime;

    public int getPriority() {
        return priority;
    }

    public String getSymbol() {
        return symbol;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public Double getpChange() {
        return pChange;
    }

    /**
     * Returned as received; a caller must parse it with the pattern above.
     */
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
