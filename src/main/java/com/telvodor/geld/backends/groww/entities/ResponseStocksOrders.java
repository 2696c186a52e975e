/*
 * Gson fills both fields from the keys named in @SerializedName; the class has getters only, so
 * the values stay as parsed.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page (at most 100) of the orders in the asked date range, and how many there are in all.
 */
public class ResponseStocksOrders {
    /**
     * Null when the reply has no orders key, as Gson leaves a missing object field unset.
     */
    @Expose
    @SerializedName("orders")
    protected List<Order> orders;

    @Expose
    @SerializedName("totalOrders")
    protected int totalOrders;

    public List<Order> getOrders() {
        return orders;
    }

    /**
     * A total above the size of the orders list means more pages follow this one.
     */
    public int getTotalOrders() {
        return totalOrders;
    }

    @Override
    public String toString() {
        return "ResponseStocksOrders{" +
                "orders=" + orders +
                ", totalOrders=" + totalOrders +
                '}';
    }
}
