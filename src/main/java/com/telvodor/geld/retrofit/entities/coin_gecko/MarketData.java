/*
 * Gson model for a coin's market data block. It holds nested current price and market cap objects,
 * each reading only a USD figure, plus the 24-hour percentage change. Any key missing from the
 * JSON leaves its field null, so callers must check before unboxing or dereferencing.
 */
package com.telvodor.geld.retrofit.entities.coin_gecko;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketData {

    @SerializedName("current_price")
    @Expose
    private CurrentPrice currentPrice;

    @SerializedName("price_change_percentage_24h")
    @Expose
    private Double changePercentage;

    @SerializedName("market_cap")
    @Expose
    private MarketCap marketCap;

    public CurrentPrice getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(CurrentPrice currentPrice) {
        this.currentPrice = currentPrice;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public MarketCap getMarketCap() {
        return marketCap;
    }

    public void setMarketCap(MarketCap marketCap) {
        this.marketCap = marketCap;
    }
}
