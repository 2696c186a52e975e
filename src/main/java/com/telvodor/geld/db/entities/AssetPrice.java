/*
 * A price and the date it applies to, fixed at construction; neither value is checked for null.
 */
package com.telvodor.geld.db.entities;

import java.sql.Date;

/**
 * A price on a date (columns price and date).
 */
public class AssetPrice {
    private Double price;
    private Date date;

    public AssetPrice(Double price, Date date) {
        this.price = price;
        this.date = date;
    }

    public Double getPrice() {
        return price;
    }

    public Date getDate() {
        return date;
    }
}
