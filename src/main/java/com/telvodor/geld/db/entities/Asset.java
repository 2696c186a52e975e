/*
 * Base entity for held assets, carrying type, name, latest price data, units, portfolio weight,
 * tagged goals and last update time. setUnits and the long-unit accessors keep units at four
 * decimal places by scaling with UNITS_MULTIPLIER, so a value stored as a long and read back as a
 * double round-trips. Total cost is summed from whichever transactions a subclass reports as
 * valid.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.AssetType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;

public abstract class Asset {
    /**
     * Scale factor for four-decimal units: 1.23456 units become 12346 as a long and 1.2346 as a
     * double. The field is public and not final, so reassigning it changes rounding in every
     * accessor.
     */
    public static long UNITS_MULTIPLIER = (long) (1e4);
    private AssetType assetType;
    private String name;

    private Double lastTradedPrice;
    private Double changePercentage;
    private Date lastTradedPriceDate;
    private Double units;
    private Double portfolioWeight;
    private List<Long> taggedGoals;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Adds price × units over the valid transactions and returns 0.0 when there are none; buys of
     * 10 units at 5 and 2 units at 7.5 give 65.0.
     */
    public Double getTotalCost(GeldDatabase database) {
        List<? extends AssetTransaction> validTransactions = listValidTransactions(database);
        Double totalCost = 0.0;
        for (AssetTransaction transaction : validTransactions) {
            totalCost += transaction.getPrice() * transaction.getUnits();
        }
        return totalCost;
    }

    /**
     * Subclasses decide which transactions count toward total cost.
     */
    public abstract List<? extends AssetTransaction> listValidTransactions(GeldDatabase database);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    public Double getLastTradedPrice() {
        return lastTradedPrice;
    }

    public void setLastTradedPrice(Double lastTradedPrice) {
        this.lastTradedPrice = lastTradedPrice;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public Date getLastTradedPriceDate() {
        return lastTradedPriceDate;
    }

    public void setLastTradedPriceDate(Date lastTradedPriceDate) {
        this.lastTradedPriceDate = lastTradedPriceDate;
    }

    public Double getUnits() {
        return units;
    }

    /**
     * Converts units to a whole count of ten-thousandths using Math.round; a null units value
     * throws on unboxing.
     */
    public Long getLongUnits() {
        return Math.round(getUnits() * UNITS_MULTIPLIER);
    }

    /**
     * Rounds to four decimals before storing, so 0.123449 is stored as 0.1234; a null argument
     * throws on unboxing.
     */
    public void setUnits(Double units) {
        this.units = ((double) Math.round(units * UNITS_MULTIPLIER)) / UNITS_MULTIPLIER;
    }

    /**
     * Inverse of getLongUnits: 12346 becomes 1.2346.
     */
    public void setLongUnits(long units) {
        this.units = ((double) units) / UNITS_MULTIPLIER;
    }

    public Double getPortfolioWeight() {
        return portfolioWeight;
    }

    public void setPortfolioWeight(Double portfolioWeight) {
        this.portfolioWeight = portfolioWeight;
    }

    public List<Long> getTaggedGoals() {
        return taggedGoals;
    }

    public void setTaggedGoals(List<Long> taggedGoals) {
        this.taggedGoals = taggedGoals;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Compares every field except taggedGoals. Name, portfolio weight and last updated timestamp
     * are compared with equals, so they must be non-null on this object; the remaining fields go
     * through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Asset)) return false;
        Asset asset = (Asset) o;
        return getAssetType() == asset.getAssetType() &&
                getName().equals(asset.getName()) &&
                Objects.equals(getLastTradedPrice(), asset.getLastTradedPrice()) &&
                Objects.equals(changePercentage, asset.changePercentage) &&
                Objects.equals(getLastTradedPriceDate(), asset.getLastTradedPriceDate()) &&
                Objects.equals(getUnits(), asset.getUnits()) &&
                getPortfolioWeight().equals(asset.getPortfolioWeight()) &&
                getLastUpdatedTimestamp().equals(asset.getLastUpdatedTimestamp());
    }

    /**
     * Hashes exactly the fields that equals compares, leaving taggedGoals out so the two stay
     * consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getAssetType(), getName(),
                getLastTradedPrice(), changePercentage, getLastTradedPriceDate(),
                getUnits(), getPortfolioWeight(), getLastUpdatedTimestamp());
    }

    /**
     * taggedGoals is left null; use the other constructor to attach goals.
     */
    public Asset(AssetType assetType, String name, Double lastTradedPrice, Double changePercentage, Date lastTradedPriceDate, Double units, Double portfolioWeight, Timestamp lastUpdatedTimestamp) {
        this.assetType = assetType;
        this.name = name;
        this.lastTradedPrice = lastTradedPrice;
        this.changePercentage = changePercentage;
        this.lastTradedPriceDate = lastTradedPriceDate;
        // The constructors store units as given, without the four-decimal rounding that setUnits
        // applies.
        this.units = units;
        this.portfolioWeight = portfolioWeight;
        this.taggedGoals = null;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public Asset(AssetType assetType, String name, Double lastTradedPrice, Double changePercentage, Date lastTradedPriceDate, Double units, Double portfolioWeight, List<Long> taggedGoals, Timestamp lastUpdatedTimestamp) {
        this.assetType = assetType;
        this.name = name;
        this.lastTradedPrice = lastTradedPrice;
        this.changePercentage = changePercentage;
        this.lastTradedPriceDate = lastTradedPriceDate;
        this.units = units;
        this.portfolioWeight = portfolioWeight;
        this.taggedGoals = taggedGoals;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Prints every field except taggedGoals.
     */
    @Override
    public String toString() {
        return "Asset{" +
                "assetType=" + assetType +
                ", name='" + name + '\'' +
                ", lastTradedPrice=" + lastTradedPrice +
                ", changePercentage=" + changePercentage +
                ", lastTradedPriceDate=" + lastTradedPriceDate +
                ", units=" + units +
                ", portfolioWeight=" + portfolioWeight +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
