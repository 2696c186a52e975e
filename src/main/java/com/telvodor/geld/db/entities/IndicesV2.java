/*
 * Holds an immutable pair of an index symbol and the date its history starts; both are set only by
 * the constructor and have no setters.
 */
package com.telvodor.geld.db.entities;

import java.sql.Date;

/**
 * An index whose PE history is kept, by its NSE symbol, with the first date its history starts
 * from.
 */
public class IndicesV2 {
    private String symbol;
    private Date startDate;

    public IndicesV2(String symbol, Date startDate) {
        this.symbol = symbol;
        this.startDate = startDate;
    }

    public String getSymbol() {
        return symbol;
    }

    public Date getStartDate() {
        return startDate;
    }
}
