/*
 * Abstract base for one holding entry: an entity identified by asset type and code, the percentage
 * held, the date of that holding figure and a last-update stamp. Subclasses add the key of
 * whatever holds the entity. Fields are plain accessors with no validation.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.AssetType;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class BaseHoldings {
    private AssetType assetType;
    private String holdingEntityCode;
    /**
     * Stored as given with no range check; whether it is a fraction or a percent is not fixed
     * here.
     */
    private Double holdingPercentage;
    private Date holdingUpdateDate;
    private Timestamp lastUpdatedTimestamp;

    /**
     * The caller supplies the update timestamp. EtfHoldings has one constructor that passes the
     * current time here and another that passes a stored value.
     */
    public BaseHoldings(AssetType assetType, String holdingEntityCode, Double holdingPercentage,
                        Date holdingUpdateDate, Timestamp lastUpdatedTimestamp) {
        this.assetType = assetType;
        this.holdingEntityCode = holdingEntityCode;
        this.holdingPercentage = holdingPercentage;
        this.holdingUpdateDate = holdingUpdateDate;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public AssetType getAssetType() {
        return assetType;
    }

    public void setAssetType(AssetType assetType) {
        this.assetType = assetType;
    }

    public String getHoldingEntityCode() {
        return holdingEntityCode;
    }

    public void setHoldingEntityCode(String holdingEntityCode) {
        this.holdingEntityCode = holdingEntityCode;
    }

    public Double getHoldingPercentage() {
        return holdingPercentage;
    }

    public void setHoldingPercentage(Double holdingPercentage) {
        this.holdingPercentage = holdingPercentage;
    }

    public Date getHoldingUpdateDate() {
        return holdingUpdateDate;
    }

    public void setHoldingUpdateDate(Date holdingUpdateDate) {
        this.holdingUpdateDate = holdingUpdateDate;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
