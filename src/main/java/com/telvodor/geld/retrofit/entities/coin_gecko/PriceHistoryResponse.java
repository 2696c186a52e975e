/*
 * Gson reads the prices key into nested lists, so each pair arrives as a List of two Doubles. The
 * epoch milliseconds therefore come back as a Double, not a long.
 */
package com.telvodor.geld.retrofit.entities.coin_gecko;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each entry is a pair [epoch milliseconds, price].
 */
public class PriceHistoryResponse {

    @SerializedName("prices")
    @Expose
    private List<List<Double>> prices;

    public List<List<Double>> getPrices() {
        return prices;
    }

    public void setPrices(List<List<Double>> prices) {
        this.prices = prices;
    }
}
