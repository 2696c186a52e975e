/*
 * A dividend for one ISIN on an ex-date: the per-share amount, the units held, the resulting
 * total, and when the record was stamped. When built from an AssetDividends entry and a unit
 * count, the total is computed. When built from separate values, the total is taken as given and
 * not checked against per-share times units.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class Dividends {

    private String isin;

    private Date exDate;

    private Double dividendPerShare;

    private Double units;

    private Double totalDividend;

    private Timestamp lastUpdatedTimestamp;

    /**
     * The total is units × dividendPerShare, so 40 units at 2.5 give 100.0. It reads the field
     * assigned two lines earlier, so that assignment must come first. A null unit count or null
     * per-share value throws on unboxing.
     */
    public Dividends(AssetDividends assetDividends, Double units) {
        this.isin = assetDividends.getIsin();
        this.exDate = assetDividends.getExDate();
        this.dividendPerShare = assetDividends.getDividendPerShare();
        this.units = units;
        this.totalDividend = units * dividendPerShare;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    public Dividends(String isin, Date exDate, Double dividendPerShare, Double units, Double totalDividend) {
        // Delegates, using the current time as the last updated timestamp.
        this(isin, exDate, dividendPerShare, units, totalDividend, DateTimeUtil.getCurrentTimestamp());
    }

    /**
     * Stores totalDividend exactly as passed, without deriving it from units.
     */
    public Dividends(String isin, Date exDate, Double dividendPerShare, Double units, Double totalDividend, Timestamp lastUpdatedTimestamp) {
        this.isin = isin;
        this.exDate = exDate;
        this.dividendPerShare = dividendPerShare;
        this.units = units;
        this.totalDividend = totalDividend;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public Date getExDate() {
        return exDate;
    }

    public void setExDate(Date exDate) {
        this.exDate = exDate;
    }

    public Double getDividendPerShare() {
        return dividendPerShare;
    }

    public void setDividendPerShare(Double dividendPerShare) {
        this.dividendPerShare = dividendPerShare;
    }

    public Double getUnits() {
        return units;
    }

    /**
     * The setters for units and dividendPerShare leave totalDividend unchanged; update it
     * separately to keep the three consistent.
     */
    public void setUnits(Double units) {
        this.units = units;
    }

    public Double getTotalDividend() {
        return totalDividend;
    }

    public void setTotalDividend(Double totalDividend) {
        this.totalDividend = totalDividend;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "DividendsV2{" +
                "isin='" + isin + '\'' +
                ", exDate=" + exDate +
                ", dividendPerShare=" + dividendPerShare +
                ", units=" + units +
                ", totalDividend=" + totalDividend +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
