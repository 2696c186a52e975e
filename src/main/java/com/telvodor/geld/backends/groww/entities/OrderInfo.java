/*
 * Gson fills these raw fields straight from the reply, and this class converts none of them. The
 * time stays a string and the side stays a one-letter code. Any field is null when its key is
 * missing, and toString prints all six.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An executed order: when (as "yyyy-MM-dd'T'HH:mm:ss"), buy ("b") or sell ("s"), which security,
 * how many units and at what price per unit in rupees.
 */
public class OrderInfo {
    @Expose
    @SerializedName("createdAt")
    protected String timestampString;

    @Expose
    @SerializedName("buySell")
    protected String orderType;

    @Expose
    @SerializedName("isin")
    protected String isin;

    @Expose
    @SerializedName("symbol")
    protected String symbol;

    /**
     * Boxed Doubles, so a missing quantity or price arrives as null rather than 0.
     */
    @Expose
    @SerializedName("qty")
    protected Double quantity;

    @Expose
    @SerializedName("price")
    protected Double price;

    public String getTimestampString() {
        return timestampString;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getIsin() {
        return isin;
    }

    public String getSymbol() {
        return symbol;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "OrderInfo{" +
                "timestampString='" + timestampString + '\'' +
                ", orderType='" + orderType + '\'' +
                ", isin='" + isin + '\'' +
                ", symbol='" + symbol + '\'' +
                ", quantity=" + quantity +
                ", price=" + price +
                '}';
    }
}
