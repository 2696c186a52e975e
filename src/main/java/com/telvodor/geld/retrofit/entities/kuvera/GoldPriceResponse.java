/*
 * Gson model for a gold price response, wrapping the "current_gold_price" object.
 */
package com.telvodor.geld.retrofit.entities.kuvera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoldPriceResponse {

    @SerializedName("current_gold_price")
    @Expose
    private CurrentGoldPrice currentGoldPrice;


    /**
     * Returns the sell value of the current price. This requires "current_gold_price" to have been
     * present, since otherwise currentGoldPrice is null.
     */
    public Double getPrice() {
        return currentGoldPrice.getSell();
    }

    public CurrentGoldPrice getCurrentGoldPrice() {
        return currentGoldPrice;
    }

    public void setCurrentGoldPrice(CurrentGoldPrice currentGoldPrice) {
        this.currentGoldPrice = currentGoldPrice;
    }
}
