/*
 * Holds one dated row of an index's history: symbol, name, value and valuation ratios, plus a last
 * updated time. The short constructor starts a row with every number null, so values can be filled
 * in with setters as they arrive. The long constructor rebuilds a stored row as it is.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * One day of an index: its value and its PE, PB and dividend yield, each of which may be null
 * while only some of them are known.
 */
public class IndexHistory {
    private String symbol;
    private String name;
    private Date date;
    private Double value;
    private Double pe;
    private Double pb;
    /**
     * Unlike value, PE and PB, it has no setter, so only the full constructor can set it; a row
     * built by the short constructor keeps it null.
     */
    private Double divYield;
    /**
     * Set once by either constructor and not touched by the setters, so filling in values later
     * keeps the original stamp.
     */
    private Timestamp lastUpdatedTimestamp;

    /**
     * A row with no values set yet, stamped with the current time.
     */
    public IndexHistory(String symbol, String name, Date date) {
        this.symbol = symbol;
        this.name = name;
        this.date = date;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    public IndexHistory(String symbol, String name, Date date, Double value, Double pe, Double pb, Double divYield,
                        Timestamp lastUpdatedTimestamp) {
        this.symbol = symbol;
        this.name = name;
        this.date = date;
        this.value = value;
        this.pe = pe;
        this.pb = pb;
        this.divYield = divYield;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getPe() {
        return pe;
    }

    public void setPe(Double pe) {
        this.pe = pe;
    }

    public Double getPb() {
        return pb;
    }

    public void setPb(Double pb) {
        this.pb = pb;
    }

    public Double getDivYield() {
        return divYield;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }
}
