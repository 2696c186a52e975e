/*
 * Abstract asset record keyed by isin, holding type, name, currency, latest price as Money,
 * percentage change, units, portfolio weight and several timestamps. A separate plain double price
 * with its own date sits alongside the Money price. getChange derives the absolute price move from
 * the Money price and the percentage. The short constructor builds a new asset with zero weight, a
 * current lastUpdatedTimestamp and no price-history stamp, leaving the plain price and its date
 * null. The long constructor sets every field as given.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class AssetV2 {
    /**
     * Static and non-final, so one value is shared by every AssetV2, and setUnitsMultiplier
     * changes it for all of them. Nothing in this class reads it.
     */
    public static long UNITS_MULTIPLIER = 10000;

    public static long getUnitsMultiplier() {
        return UNITS_MULTIPLIER;
    }

    public static void setUnitsMultiplier(long unitsMultiplier) {
        UNITS_MULTIPLIER = unitsMultiplier;
    }

    String isin;
    private AssetType assetType;
    private String name;
    private CurrencyEnum currency;
    private Money lastTradedPriceV2;
    private Timestamp lastTradedPriceUpdateTimestamp;
    /**
     * Independent of lastTradedPriceV2. getChange reads only the Money value, and this field is
     * set only by the long constructor or its setter.
     */
    private Double lastTradedPrice;
    private Double changePercentage;
    private Double units;
    private Double portfolioWeight;
    private Date lastTradedPriceDate;
    private Timestamp lastUpdatedTimestamp;
    private Timestamp priceHistoryUpdatedTimestamp;

    // Absolute price change derived from the current price and the percentage change
    public Double getChange() {
        // Returns 0.0 when the percentage or price value is null or the price is below 0.01.
        // lastTradedPriceV2 itself must be non-null, since getValue is called on it.
        if(getChangePercentage() == null || getLastTradedPriceV2().getValue() == null
                || getLastTradedPriceV2().getValue() < 0.01) {
            return 0.0;
        }
        // At -100 the divisor below is zero, and beyond it the divisor is negative, so anything
        // under -99.99 yields 0.0.
        if (getChangePercentage() < -99.99) {
            return 0.0;
        }
        // The previous price is price * 100 / (pct + 100), and the change is its distance from the
        // current price. For a price of 110 at +10%, the previous price is 100 and the change is
        // 10. For 90 at -10%, the previous price is 100 and the change is again 10.
        Double change = Math.abs((getLastTradedPriceV2().getValue() - (100 * getLastTradedPriceV2().getValue())
                / (getChangePercentage() + 100)));
        return change;
    }

    /**
     * For newly created assets: portfolioWeight starts at 0.0, lastUpdatedTimestamp is the current
     * time, and the price-history timestamp, lastTradedPrice and lastTradedPriceDate remain null.
     */
    public AssetV2(String isin, AssetType assetType, String name, CurrencyEnum currency,
                   Money lastTradedPriceV2, Timestamp lastTradedPriceUpdateTimestamp,
                   Double changePercentage, Double units) {
        this.isin = isin;
        this.assetType = assetType;
        this.name = name;
        this.currency = currency;
        this.lastTradedPriceV2 = lastTradedPriceV2;
        this.lastTradedPriceUpdateTimestamp = lastTradedPriceUpdateTimestamp;
        this.changePercentage = changePercentage;
        this.units = units;
        this.portfolioWeight = 0.0;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
        this.priceHistoryUpdatedTimestamp = null;
    }

    /**
     * Restores every field exactly as passed, including null timestamps, with no defaults.
     */
    public AssetV2(String isin, AssetType assetType, String name, CurrencyEnum currency,
                   Money lastTradedPriceV2, Timestamp lastTradedPriceUpdateTimestamp,
                   Double changePercentage, Double units, Double portfolioWeight,
                   Timestamp lastUpdatedTimestamp, Timestamp priceHistoryUpdatedTimestamp,
                   Double lastTradedPrice, Date lastTradedPriceDate) {
        this.isin = isin;
        this.assetType = assetType;
        this.name = name;
        this.currency = currency;
        this.lastTradedPriceV2 = lastTradedPriceV2;
        this.lastTradedPriceUpdateTimestamp = lastTradedPriceUpdateTimestamp;
        this.changePercentage = changePercentage;
        this.units = units;
        this.portfolioWeight = portfolioWeight;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.priceHistoryUpdatedTimestamp = priceHistoryUpdatedTimestamp;
        this.lastTradedPrice = lastTradedPrice;
        this.lastTradedPriceDate = lastTradedPriceDate;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CurrencyEnum getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyEnum currency) {
        this.currency = currency;
    }

    public Money getLastTradedPriceV2() {
        return lastTradedPriceV2;
    }

    public void setLastTradedPriceV2(Money lastTradedPriceV2) {
        this.lastTradedPriceV2 = lastTradedPriceV2;
    }

    public Timestamp getLastTradedPriceUpdateTimestamp() {
        return lastTradedPriceUpdateTimestamp;
    }

    public void setLastTradedPriceUpdateTimestamp(Timestamp lastTradedPriceUpdateTimestamp) {
        this.lastTradedPriceUpdateTimestamp = lastTradedPriceUpdateTimestamp;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public Double getUnits() {
        return units;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public Double getPortfolioWeight() {
        return portfolioWeight;
    }

    public void setPortfolioWeight(Double portfolioWeight) {
        this.portfolioWeight = portfolioWeight;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public Timestamp getPriceHistoryUpdatedTimestamp() {
        return priceHistoryUpdatedTimestamp;
    }

    public void setPriceHistoryUpdatedTimestamp(Timestamp priceHistoryUpdatedTimestamp) {
        this.priceHistoryUpdatedTimestamp = priceHistoryUpdatedTimestamp;
    }

    public Double getLastTradedPrice() {
        return lastTradedPrice;
    }

    public void setLastTradedPrice(Double lastTradedPrice) {
        this.lastTradedPrice = lastTradedPrice;
    }

    public Date getLastTradedPriceDate() {
        return lastTradedPriceDate;
    }

    public void setLastTradedPriceDate(Date lastTradedPriceDate) {
        this.lastTradedPriceDate = lastTradedPriceDate;
    }

    /**
     * lastTradedPrice, lastTradedPriceDate and priceHistoryUpdatedTimestamp are not included in
     * this text.
     */
    @Override
    public String toString() {
        return "AssetV2{" +
                "isin='" + isin + '\'' +
                ", assetType=" + assetType +
                ", name='" + name + '\'' +
                ", currency=" + currency +
                ", lastTradedPriceV2=" + lastTradedPriceV2 +
                ", lastTradedPriceUpdateTimestamp=" + lastTradedPriceUpdateTimestamp +
                ", changePercentage=" + changePercentage +
                ", units=" + units +
                ", portfolioWeight=" + portfolioWeight +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
