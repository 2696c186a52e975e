/*
 * Keeps only the sell key of the reply as a boxed Double, so a missing key leaves it null rather
 * than zero.
 */
package com.telvodor.geld.retrofit.entities.kuvera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentGoldPrice {

    /**
     * Sell rate of one gram.
     */
    @SerializedName("sell")
    @Expose
    private Double sell;

    public Double getSell() {
        return sell;
    }

    public void setSell(Double sell) {
        this.sell = sell;
    }
}
