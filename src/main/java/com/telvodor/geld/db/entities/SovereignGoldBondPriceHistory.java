/*
 * Records the latest price of one gold bond, keyed by its NSE symbol, together with the time that
 * price was last updated.
 */
package com.telvodor.geld.db.entities;

import java.sql.Timestamp;

public class SovereignGoldBondPriceHistory implements PriceHistory {
    private String nseSymbol;
    private AssetPrice assetPrice;
    private Timestamp lastUpdatedTimestamp;

    /**
     * The PriceHistory code is the NSE symbol itself, so setNseSymbol also changes the key that
     * getCode reports.
     */
    @Override
    public String getCode() {
        return getNseSymbol();
    }

    /**
     * Stores all three values as passed, without validation.
     */
    public SovereignGoldBondPriceHistory(String nseSymbol, AssetPrice assetPrice, Timestamp lastUpdatedTimestamp) {
        this.nseSymbol = nseSymbol;
        this.assetPrice = assetPrice;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getNseSymbol() {
        return nseSymbol;
    }

    public void setNseSymbol(String nseSymbol) {
        this.nseSymbol = nseSymbol;
    }

    @Override
    public AssetPrice getAssetPrice() {
        return assetPrice;
    }

    public void setAssetPrice(AssetPrice assetPrice) {
        this.assetPrice = assetPrice;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "SovereignGoldBondPriceHistory{" +
                "nseSymbol='" + nseSymbol + '\'' +
                ", assetPrice=" + assetPrice +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
