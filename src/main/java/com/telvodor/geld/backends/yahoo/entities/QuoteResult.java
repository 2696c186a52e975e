/*
 * One entry of quoteSummary's result list; because only the price module is requested, price is
 * its only mapped field.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteResult {

    @Expose
    @SerializedName("price")
    private Price price;

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
