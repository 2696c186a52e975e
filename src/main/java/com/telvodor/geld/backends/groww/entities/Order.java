/*
 * Wraps one Groww stock order, whose details sit in OrderInfo, and derives typed values from its
 * raw strings. getTimestamp turns the order's timestamp string into a Timestamp and
 * getTransactionType maps the order-type code onto BUY or SELL. Both return null rather than
 * throwing when the order cannot be classified, so callers must check for null.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Order {
    @Expose
    @SerializedName("orderInfo")
    protected OrderInfo orderInfo;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * The pattern has no zone, so the time is read in the device's default time zone; parse also
     * accepts trailing text such as fractional seconds, and any failure, including a missing
     * orderInfo, yields null.
     */
    public Timestamp getTimestamp() {
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            final Date parsedDate = simpleDateFormat.parse(orderInfo.getTimestampString());
            return new Timestamp(parsedDate.getTime());
        }
        catch(Exception e) {
            return null;
        }
    }

    public AssetTransactionTypes getTransactionType() {
        // The code is lower-cased first, so "B" and "b" both give BUY and "S" or "s" give SELL;
        // any other code returns null.
        if (orderInfo.getOrderType().toLowerCase().equals("b")) {
            return AssetTransactionTypes.BUY;
        }

        else if (orderInfo.getOrderType().toLowerCase().equals("s")) {
            return AssetTransactionTypes.SELL;
        }
        return null;
    }

    @Override
    public String toString() {
        return "Order{" +
                "orderInfo=" + orderInfo +
                '}';
    }
}
