/*
 * One price level from the pre-open list held by PreOpenMarket: a price, the buy and sell
 * quantities at that price, and a flag read from the JSON key "iep". Gson fills the boxed fields
 * through the no-argument constructor, so any absent key stays null.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Preopen {

    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("buyQty")
    @Expose
    private Long buyQty;
    @SerializedName("sellQty")
    @Expose
    private Long sellQty;
    /**
     * This lower-case "iep" key holds a Boolean, unlike the Double keyed "IEP" in PreOpenMarket.
     * It may be null, so unboxing getIep() directly in a condition throws NullPointerException
     * when the key is missing.
     */
    @SerializedName("iep")
    @Expose
    private Boolean iep;

    public Preopen() {
    }

    public Preopen(Double price, Long buyQty, Long sellQty, Boolean iep) {
        super();
        this.price = price;
        this.buyQty = buyQty;
        this.sellQty = sellQty;
        this.iep = iep;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Long getBuyQty() {
        return buyQty;
    }

    public void setBuyQty(Long buyQty) {
        this.buyQty = buyQty;
    }

    public Long getSellQty() {
        return sellQty;
    }

    public void setSellQty(Long sellQty) {
        this.sellQty = sellQty;
    }

    public Boolean getIep() {
        return iep;
    }

    public void setIep(Boolean iep) {
        this.iep = iep;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("price", price).append("buyQty", buyQty).append("sellQty", sellQty).append("iep", iep).toString();
    }

}
