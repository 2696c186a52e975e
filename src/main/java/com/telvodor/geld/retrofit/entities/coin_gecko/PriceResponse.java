/*
 * Gson maps only the market_data object of the reply into a MarketData; every other key of the
 * reply is ignored.
 */
package com.telvodor.geld.retrofit.entities.coin_gecko;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceResponse {

    @SerializedName("market_data")
    @Expose
    private MarketData marketData;

    public MarketData getMarketData() {
        return marketData;
    }

    public void setMarketData(MarketData marketData) {
        this.marketData = marketData;
    }
}
