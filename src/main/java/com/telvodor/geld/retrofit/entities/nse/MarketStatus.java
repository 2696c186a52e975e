/*
 * Holds one market entry of a status response: text fields for the market name, its status, the
 * trade date, index and message, plus three boxed Doubles. MarketStatusResponse reads market and
 * marketStatus from a list of these, lower-casing both, to decide whether the capital market
 * counts as open. Gson fills all the fields through their SerializedName keys.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MarketStatus {

    /**
     * MarketStatusResponse compares this to capital market after lower-casing, so any letter case
     * in the payload matches. A null value here makes that check throw once the loop reaches this
     * entry.
     */
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("marketStatus")
    @Expose
    private String marketStatus;
    @SerializedName("tradeDate")
    @Expose
    private String tradeDate;
    @SerializedName("index")
    @Expose
    private String index;
    /**
     * last, variation and percentChange are boxed Doubles, so an absent or JSON null value leaves
     * null, and unboxing that into a double throws NullPointerException.
     */
    @SerializedName("last")
    @Expose
    private Double last;
    @SerializedName("variation")
    @Expose
    private Double variation;
    @SerializedName("percentChange")
    @Expose
    private Double percentChange;
    @SerializedName("marketStatusMessage")
    @Expose
    private String marketStatusMessage;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(String marketStatus) {
        this.marketStatus = marketStatus;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public Double getLast() {
        return last;
    }

    public void setLast(Double last) {
        this.last = last;
    }

    public Double getVariation() {
        return variation;
    }

    public void setVariation(Double variation) {
        this.variation = variation;
    }

    public Double getPercentChange() {
        return percentChange;
    }

    public void setPercentChange(Double percentChange) {
        this.percentChange = percentChange;
    }

    public String getMarketStatusMessage() {
        return marketStatusMessage;
    }

    public void setMarketStatusMessage(String marketStatusMessage) {
        this.marketStatusMessage = marketStatusMessage;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("market", market).append("marketStatus", marketStatus).append("tradeDate", tradeDate).append("index", index).append("last", last).append("variation", variation).append("percentChange", percentChange).append("marketStatusMessage", marketStatusMessage).toString();
    }

}
