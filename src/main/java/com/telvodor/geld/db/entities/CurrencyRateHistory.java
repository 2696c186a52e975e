/*
 * One historical rate point for a currency code, pairing an AssetPrice with the time the row was
 * last updated.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

public class CurrencyRateHistory {
    private String code;
    private AssetPrice assetPrice;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Use this when reloading stored rows so that the original update time is kept.
     */
    public CurrencyRateHistory(String code, AssetPrice assetPrice, Timestamp lastUpdatedTimestamp) {
        this.code = code;
        this.assetPrice = assetPrice;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Stamps the row with the current time from DateTimeUtil, for freshly fetched rates.
     */
    public CurrencyRateHistory(String code, AssetPrice assetPrice) {
        this.code = code;
        this.assetPrice = assetPrice;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
}
