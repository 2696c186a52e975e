/*
 * Gson mapping of a trade-list reply: the trades in the order received, null when the trades key
 * is absent.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradesResponse {

    @Expose
    @SerializedName("trades")
    private List<Trade> trades;

    public List<Trade> getTrades() {
        return trades;
    }

    public void setTrades(List<Trade> trades) {
        this.trades = trades;
    }

    @Override
    public String toString() {
        return "TradesResponse{" +
                "trades=" + trades +
                '}';
    }
}
