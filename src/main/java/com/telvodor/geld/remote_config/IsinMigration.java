/*
 * Groups ISIN change records by asset class, with one list each for stocks, mutual funds, ETFs and
 * crypto, read from JSON under those snake_case keys. The fields carry @SerializedName but no
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would skip all of them, while
 * a plain Gson fills them. Any list whose key is absent stays null.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsinMigration {
    /**
     * Each entry pairs an old and a new ISIN with a date string.
     */
    @SerializedName("stocks")
    private List<IsinMigrationEntry> stockMigrations;

    @SerializedName("mutual_funds")
    private List<IsinMigrationEntry> mutualFundMigrations;

    @SerializedName("etfs")
    private List<IsinMigrationEntry> etfMigrations;

    @SerializedName("crypto")
    private List<IsinMigrationEntry> cryptoMigrations;

    public List<IsinMigrationEntry> getStockMigrations() {
        return stockMigrations;
    }

    public void setStockMigrations(List<IsinMigrationEntry> stockMigrations) {
        this.stockMigrations = stockMigrations;
    }

    public List<IsinMigrationEntry> getMutualFundMigrations() {
        return mutualFundMigrations;
    }

    public void setMutualFundMigrations(List<IsinMigrationEntry> mutualFundMigrations) {
        this.mutualFundMigrations = mutualFundMigrations;
    }

    public List<IsinMigrationEntry> getEtfMigrations() {
        return etfMigrations;
    }

    public void setEtfMigrations(List<IsinMigrationEntry> etfMigrations) {
        this.etfMigrations = etfMigrations;
    }

    public List<IsinMigrationEntry> getCryptoMigrations() {
        return cryptoMigrations;
    }

    public void setCryptoMigrations(List<IsinMigrationEntry> cryptoMigrations) {
        this.cryptoMigrations = cryptoMigrations;
    }

    @Override
    public String toString() {
        return "IsinMigration{" +
                "stockMigrations=" + stockMigrations +
                ", mutualFundMigrations=" + mutualFundMigrations +
                ", etfMigrations=" + etfMigrations +
                ", cryptoMigrations=" + cryptoMigrations +
                '}';
    }
}
