/*
 * Holds one price alert for an asset in a portfolio. The asset is referenced by asset class and
 * isin, and the alert stores the price at creation, the target price, the last seen price with its
 * timestamp, and an executed flag. One constructor snapshots a live asset, and the other rebuilds
 * a stored alert field by field. The asset object itself is not kept; getAsset looks it up again
 * whenever it is needed.
 */
package com.telvodor.geld.assets.common.db;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Timestamp;

public class PriceAlerts extends PortfolioEntity {
    private AssetClassEnum assetClass;
    private String isin;
    private boolean isExecuted;
    private Money createdPrice;
    private Money alertPrice;
    private Money lastPrice;
    private Timestamp lastPriceTimestamp;

    public Asset getAsset(GeldDatabase database){
        // Each call goes through the asset class's DAO with the stored isin, so the result
        // reflects the database at call time rather than the creation snapshot.
        return assetClass.getAssetDao(database).get(isin);
    }

    /**
     * Builds a new, not yet executed alert from the asset's current state. The target price
     * arrives as a bare number and takes the currency of the asset's last traded price, while
     * createdPrice and lastPrice both start from that last traded price.
     */
    public PriceAlerts(long portfolioId, Asset asset, Double alertPrice) {
        super(portfolioId, -1);
        this.assetClass = asset.getAssetClass();
        this.isin = asset.getIsin();
        this.isExecuted = false;
        this.createdPrice = asset.getLastTradedPriceV2();
        this.alertPrice = new Money(asset.getLastTradedPriceV2().getCurrency(), alertPrice);
        this.lastPrice = asset.getLastTradedPriceV2();
        this.lastPriceTimestamp = asset.getLastTradedPriceUpdateTimestamp();
    }

    /**
     * Restores an alert from stored values, including its id and both entity timestamps, without
     * consulting the asset.
     */
    public PriceAlerts(Timestamp creationTimestamp,
                       Timestamp lastUpdatedTimestamp,
                       long portfolioId,
                       long id,
                       AssetClassEnum assetClass,
                       String isin,
                       boolean isExecuted,
                       Money createdPrice,
                       Money alertPrice,
                       Money lastPrice,
                       Timestamp lastPriceTimestamp) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.assetClass = assetClass;
        this.isin = isin;
        this.isExecuted = isExecuted;
        this.createdPrice = createdPrice;
        this.alertPrice = alertPrice;
        this.lastPrice = lastPrice;
        this.lastPriceTimestamp = lastPriceTimestamp;
    }

    public AssetClassEnum getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(AssetClassEnum assetClass) {
        this.assetClass = assetClass;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public boolean isExecuted() {
        return isExecuted;
    }

    public void setExecuted(boolean executed) {
        isExecuted = executed;
    }

    public Money getCreatedPrice() {
        return createdPrice;
    }

    public void setCreatedPrice(Money createdPrice) {
        this.createdPrice = createdPrice;
    }

    public Money getAlertPrice() {
        return alertPrice;
    }

    public void setAlertPrice(Money alertPrice) {
        this.alertPrice = alertPrice;
    }

    public Money getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(Money lastPrice) {
        this.lastPrice = lastPrice;
    }

    public Timestamp getLastPriceTimestamp() {
        return lastPriceTimestamp;
    }

    public void setLastPriceTimestamp(Timestamp lastPriceTimestamp) {
        this.lastPriceTimestamp = lastPriceTimestamp;
    }

    @Override
    public String toString() {
        return "PriceAlerts{" +
                "super=" + super.toString() +
                ", assetClass=" + assetClass +
                ", isin='" + isin + '\'' +
                ", isExecuted=" + isExecuted +
                ", createdPrice=" + createdPrice +
                ", alertPrice=" + alertPrice +
                ", lastPrice=" + lastPrice +
                ", lastPriceTimestamp=" + lastPriceTimestamp +
                '}';
    }
}
