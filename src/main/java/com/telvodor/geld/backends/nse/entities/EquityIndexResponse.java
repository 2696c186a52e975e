/*
 * Gson mapping of an index reply: its rows and the market status object sent with them.
 */
package com.telvodor.geld.backends.nse.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.retrofit.entities.nse.MarketStatus;

import java.util.List;

/**
 * An index with its constituents: the index itself is the datum of priority 1, its stocks have
 * priority 0.
 */
public class EquityIndexResponse {

    /**
     * Rows stay in the order received; to separate the index from its stocks, filter on
     * getPriority.
     */
    @SerializedName("data")
    @Expose
    private List<EquityIndexDatum> data;
    /**
     * Null when the reply has no marketStatus key.
     */
    @SerializedName("marketStatus")
    @Expose
    private MarketStatus marketStatus;

    public List<EquityIndexDatum> getData() {
        return data;
    }

    public void setData(List<EquityIndexDatum> data) {
        this.data = data;
    }

    public MarketStatus getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(MarketStatus marketStatus) {
        this.marketStatus = marketStatus;
    }
}
