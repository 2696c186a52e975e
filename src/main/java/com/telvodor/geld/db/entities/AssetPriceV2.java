/*
 * An immutable-by-API pair of a timestamp and a Money price, with no setters. Equality and hashing
 * use both fields, so equal readings compare and hash alike, for example in sets or when removing
 * duplicates.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Objects;

/**
 * A price in its currency at a point in time (columns asset_price_timestamp,
 * asset_price_currency_code and asset_price_value).
 */
public class AssetPriceV2 {
    private Timestamp timestamp;
    private Money price;

    public AssetPriceV2(Timestamp timestamp, Money price) {
        this.timestamp = timestamp;
        this.price = price;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public Money getPrice() {
        return price;
    }

    /**
     * The date of the timestamp.
     */
    public Date getDate() {
        // Converts through the timestamp's epoch milliseconds; a null timestamp throws
        // NullPointerException here.
        return DateTimeUtil.getDateFromTimestamp(timestamp.getTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssetPriceV2 that = (AssetPriceV2) o;
        // Relies on Money's own equals. hashCode uses the same two fields, so the two methods stay
        // consistent.
        return Objects.equals(timestamp, that.timestamp) && Objects.equals(price, that.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, price);
    }
}
