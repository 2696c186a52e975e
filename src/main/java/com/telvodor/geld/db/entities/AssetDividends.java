/*
 * A per-share dividend on one asset, keyed by ISIN and ex-date and tagged with asset class,
 * dividend type and distribution type. Both shorter constructors chain to the full one and set the
 * last-updated time to now. The four-argument form also defaults to an unclassified cash dividend.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DividendDistributionType;
import com.telvodor.geld.enums.DividendType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class AssetDividends {
    private String isin;
    private AssetClassEnum assetClass;
    private Date exDate;
    private DividendType dividendType;
    private DividendDistributionType distributionType;
    /**
     * Boxed, so it may be null when no per-share amount is known.
     */
    private Double dividendPerShare;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Keeps the given timestamp as is, which lets stored rows be rebuilt without resetting their
     * update time.
     */
    public AssetDividends(String isin, AssetClassEnum assetClass, Date exDate, DividendType dividendType, DividendDistributionType distributionType, Double dividendPerShare, Timestamp lastUpdatedTimestamp) {
        this.isin = isin;
        this.assetClass = assetClass;
        this.exDate = exDate;
        this.dividendType = dividendType;
        this.distributionType = distributionType;
        this.dividendPerShare = dividendPerShare;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public AssetDividends(String isin, AssetClassEnum assetClass, Date exDate, DividendType dividendType, DividendDistributionType distributionType, Double dividendPerShare) {
        // For fresh records: the last-updated time is set to the moment of construction.
        this(isin, assetClass, exDate, dividendType, distributionType, dividendPerShare, DateTimeUtil.getCurrentTimestamp());
    }

    /**
     * Shortest form: dividend type UNCLASSIFIED and distribution CASH are assumed, with the
     * timestamp set to now.
     */
    public AssetDividends(String stockIsin, AssetClassEnum stock, Date exDate, Double dividendPerShare) {
        this(stockIsin, stock, exDate, DividendType.UNCLASSIFIED, DividendDistributionType.CASH, dividendPerShare, DateTimeUtil.getCurrentTimestamp());
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public AssetClassEnum getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(AssetClassEnum assetClass) {
        this.assetClass = assetClass;
    }

    public Date getExDate() {
        return exDate;
    }

    public void setExDate(Date exDate) {
        this.exDate = exDate;
    }

    public DividendType getDividendType() {
        return dividendType;
    }

    public void setDividendType(DividendType dividendType) {
        this.dividendType = dividendType;
    }

    public DividendDistributionType getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(DividendDistributionType distributionType) {
        this.distributionType = distributionType;
    }

    public Double getDividendPerShare() {
        return dividendPerShare;
    }

    public void setDividendPerShare(Double dividendPerShare) {
        this.dividendPerShare = dividendPerShare;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        // The asset class is left out of this text, so two dividends differing only by class print
        // alike.
        return "AssetDividends{" +
                "isin='" + isin + '\'' +
                ", exDate=" + exDate +
                ", dividendType=" + dividendType +
                ", distributionType=" + distributionType +
                ", dividendPerShare=" + dividendPerShare +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
