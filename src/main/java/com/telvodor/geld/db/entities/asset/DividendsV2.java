/*
 * Stored record of one dividend credited to a portfolio for one asset on one ex-date: the
 * per-share amount, the units held and their product. One constructor derives everything from an
 * AssetDividends entry plus the holding's units and computes the total once. The other restores
 * stored values with their audit timestamps, unchanged.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Date;
import java.sql.Timestamp;

public class DividendsV2 extends BaseDbEntity {
    /**
     * Package-private so classes in this package can set it directly.
     */
    long portfolioId;

    private String isin;

    private AssetClassEnum assetClass;

    private Date exDate;

    /**
     * Amount paid for each unit held, taken from the AssetDividends entry by the first
     * constructor.
     */
    private Double dividendPerShare;

    /**
     * Units held on the ex-date, supplied by the caller rather than read from the dividend.
     */
    private Double units;

    /**
     * Computed only in the first constructor. setUnits and setDividendPerShare do not refresh it.
     */
    private Double totalDividend;

    /**
     * Both units and the dividend's per-share value must be non-null to unbox for the
     * multiplication. The inherited timestamps come from BaseDbEntity's no-argument constructor.
     */
    public DividendsV2(long portfolioId, AssetDividends dividend, Double units) {
        this.portfolioId = portfolioId;
        this.isin = dividend.getIsin();
        this.assetClass = dividend.getAssetClass();
        this.exDate = dividend.getExDate();
        this.dividendPerShare = dividend.getDividendPerShare();
        this.units = units;
        // For example, 12.5 units with a dividend of 4.0 per share give a total of 50.0.
        this.totalDividend = units * dividendPerShare;
    }

    public DividendsV2(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, String isin, AssetClassEnum assetClass, Date exDate, Double dividendPerShare, Double units, Double totalDividend) {
        // The stored total is kept as given, not recomputed from units and per-share value.
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.assetClass = assetClass;
        this.exDate = exDate;
        this.dividendPerShare = dividendPerShare;
        this.units = units;
        this.totalDividend = totalDividend;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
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

    public Double getDividendPerShare() {
        return dividendPerShare;
    }

    public void setDividendPerShare(Double dividendPerShare) {
        this.dividendPerShare = dividendPerShare;
    }

    public Double getUnits() {
        return units;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public Double getTotalDividend() {
        return totalDividend;
    }

    public void setTotalDividend(Double totalDividend) {
        this.totalDividend = totalDividend;
    }

    @Override
    public String toString() {
        return "DividendsV2{" +
                "portfolioId=" + portfolioId +
                ", isin='" + isin + '\'' +
                ", assetClass=" + assetClass +
                ", exDate=" + exDate +
                ", dividendPerShare=" + dividendPerShare +
                ", units=" + units +
                ", totalDividend=" + totalDividend +
                ", " + super.toString() +
                '}';
    }
}
