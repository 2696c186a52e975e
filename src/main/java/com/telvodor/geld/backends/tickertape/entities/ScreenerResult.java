/*
 * Wraps one screener result entry, holding the ScreenerStock that Gson binds from its "stock" key;
 * if that key is absent, getStock returns null.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenerResult {
    @Expose
    @SerializedName("stock")
    private ScreenerStock stock;

    public ScreenerResult() {
    }

    public ScreenerStock getStock() {
        return stock;
    }

    public void setStock(ScreenerStock stock) {
        this.stock = stock;
    }

    @Override
    public String toString() {
        return "ScreenerResult{" +
                "stock=" + stock +
                '}';
    }
}
