/*
 * Gson mapping of one order, read through getters only, with every value as received.
 */
package com.telvodor.geld.backends.wazirx.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of allOrders. Price and quantity are kept as the strings received; updatedTime is in
 * epoch milliseconds.
 */
public class Order {

    /**
     * status and side are raw strings, so a comparison must match the reply's exact spelling and
     * case.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("side")
    @Expose
    private String side;

    /**
     * The strings keep the exact decimal text and must be parsed before any arithmetic.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("origQty")
    @Expose
    private String origQty;

    /**
     * A primitive long, so an order without the key reads as 0, the epoch itself.
     */
    @SerializedName("updatedTime")
    @Expose
    private long updatedTime;

    public String getStatus() {
        return status;
    }

    public String getSide() {
        return side;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigQty() {
        return origQty;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }
}
