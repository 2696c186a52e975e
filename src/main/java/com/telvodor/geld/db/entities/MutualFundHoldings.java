/*
 * Records one holding of a scheme, meaning the share held in an entity, along with the asset type,
 * the date the holding data refers to and the time the row was written. There are two constructors
 * that differ only in how they set the write time. One stamps the current time when the data is
 * first built, and the other restores a timestamp that was already stored. Every other field is
 * copied as given, with no validation.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class MutualFundHoldings {
    private String schemaCode;
    private AssetType assetType;
    private String holdingEntityCode;
    /**
     * The stored value is copied as given, and nothing in this class checks its range or sums it
     * across holdings.
     */
    private Double holdingPercentage;
    private Date holdingUpdateDate;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Used for freshly built data: lastUpdatedTimestamp is set to the time of construction rather
     * than being passed in.
     */
    public MutualFundHoldings(String schemaCode, AssetType assetType, String holdingEntityCode, Double holdingPercentage, Date holdingUpdateDate) {
        this.schemaCode = schemaCode;
        this.assetType = assetType;
        this.holdingEntityCode = holdingEntityCode;
        this.holdingPercentage = holdingPercentage;
        this.holdingUpdateDate = holdingUpdateDate;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    public String getSchemaCode() {
        return schemaCode;
    }

    public void setSchemaCode(String schemaCode) {
        this.schemaCode = schemaCode;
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

    /**
     * Keeps the supplied timestamp unchanged, so a restored row still shows when it was first
     * written.
     */
    public MutualFundHoldings(String schemaCode, AssetType assetType, String holdingEntityCode, Double holdingPercentage, Date holdingUpdateDate, Timestamp lastUpdatedTimestamp) {
        this.schemaCode = schemaCode;
        this.assetType = assetType;
        this.holdingEntityCode = holdingEntityCode;
        this.holdingPercentage = holdingPercentage;
        this.holdingUpdateDate = holdingUpdateDate;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "MutualFundHoldings{" +
                "schemaCode='" + schemaCode + '\'' +
                ", assetType=" + assetType +
                ", holdingEntityCode='" + holdingEntityCode + '\'' +
                ", holdingPercentage=" + holdingPercentage +
                ", holdingUpdateDate=" + holdingUpdateDate +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
