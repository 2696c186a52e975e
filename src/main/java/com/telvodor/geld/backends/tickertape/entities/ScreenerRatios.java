/*
 * Holds a stock's numeric screener ratios as Gson binds them from JSON, each field filled from the
 * key given in its SerializedName annotation. Every field is a boxed Double, so a key missing from
 * the payload leaves that field null rather than zero. Callers reading the getters must allow for
 * that. ScreenerStock reads these values through the getters to produce a filter's raw number or
 * its display text.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenerRatios {
    /**
     * Expose only takes effect when the Gson instance is built to exclude unannotated fields; in
     * that mode, dropping it from any field here would silently leave that field null.
     */
    @Expose
    @SerializedName("acVol")
    private Double dailyVolume;
    @Expose
    @SerializedName("apef")
    private Double pe;
    @Expose
    @SerializedName("beta")
    private Double beta;
    @Expose
    @SerializedName("dbtEqt")
    private Double debtToEquity;
    @Expose
    @SerializedName("divDps")
    private Double dividendYield;
    @Expose
    @SerializedName("epsg")
    private Double oneYearEpsGrowth;
    @Expose
    @SerializedName("pbr")
    private Double pb;
    /**
     * The field name and the JSON key differ, so the field can be renamed freely, but the
     * SerializedName string must match what the payload sends.
     */
    @Expose
    @SerializedName("mrktCapf")
    private Double marketCapCrs;
    @Expose
    @SerializedName("pr1d")
    private Double oneDayReturn;
    @Expose
    @SerializedName("qcur")
    private Double currentRatio;
    /**
     * The two 52-week keys differ by a single letter, so swapping them would still compile but
     * would read the high distance as the low one.
     */
    @Expose
    @SerializedName("52whd")
    private Double percentageFrom52WHigh;
    @Expose
    @SerializedName("52wld")
    private Double percentageFrom52Low;
    @Expose
    @SerializedName("52wpct")
    private Double oneYearReturn;

    public ScreenerRatios() {
    }

    public Double getDailyVolume() {
        return dailyVolume;
    }

    public void setDailyVolume(Double dailyVolume) {
        this.dailyVolume = dailyVolume;
    }

    public Double getPe() {
        return pe;
    }

    public void setPe(Double pe) {
        this.pe = pe;
    }

    public Double getBeta() {
        return beta;
    }

    public void setBeta(Double beta) {
        this.beta = beta;
    }

    public Double getDebtToEquity() {
        return debtToEquity;
    }

    public void setDebtToEquity(Double debtToEquity) {
        this.debtToEquity = debtToEquity;
    }

    public Double getDividendYield() {
        return dividendYield;
    }

    public void setDividendYield(Double dividendYield) {
        this.dividendYield = dividendYield;
    }

    public Double getOneYearEpsGrowth() {
        return oneYearEpsGrowth;
    }

    public void setOneYearEpsGrowth(Double oneYearEpsGrowth) {
        this.oneYearEpsGrowth = oneYearEpsGrowth;
    }

    public Double getPb() {
        return pb;
    }

    public void setPb(Double pb) {
        this.pb = pb;
    }

    public Double getMarketCapCrs() {
        return marketCapCrs;
    }

    public void setMarketCapCrs(Double marketCapCrs) {
        this.marketCapCrs = marketCapCrs;
    }

    public Double getOneDayReturn() {
        return oneDayReturn;
    }

    public void setOneDayReturn(Double oneDayReturn) {
        this.oneDayReturn = oneDayReturn;
    }

    public Double getCurrentRatio() {
        return currentRatio;
    }

    public void setCurrentRatio(Double currentRatio) {
        this.currentRatio = currentRatio;
    }

    public Double getPercentageFrom52WHigh() {
        return percentageFrom52WHigh;
    }

    public void setPercentageFrom52WHigh(Double percentageFrom52WHigh) {
        this.percentageFrom52WHigh = percentageFrom52WHigh;
    }

    public Double getPercentageFrom52Low() {
        return percentageFrom52Low;
    }

    public void setPercentageFrom52Low(Double percentageFrom52Low) {
        this.percentageFrom52Low = percentageFrom52Low;
    }

    public Double getOneYearReturn() {
        return oneYearReturn;
    }

    public void setOneYearReturn(Double oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    @Override
    public String toString() {
        // Prints only pe and marketCapCrs; the other eleven ratios never appear in logs, so check
        // their getters directly when debugging.
        return "ScreenerRatios{" +
                "pe=" + pe +
                ", marketCapCrs=" + marketCapCrs +
                '}';
    }
}
