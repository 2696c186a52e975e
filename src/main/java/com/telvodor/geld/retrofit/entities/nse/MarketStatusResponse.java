/*
 * Wraps a list of MarketStatus entries and reduces it to a single open-or-closed answer for the
 * capital market.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketStatusResponse {

    @SerializedName("marketState")
    @Expose
    private List<MarketStatus> marketState = null;

    /**
     * Defaults to open: a null or empty list, or a list with no capital market entry, returns
     * true. The first matching entry decides, so status Closed returns false and any other status
     * returns true.
     */
    public boolean isCapitalMarketOpen() {
        if (marketState == null) {
            return true;
        }
        for (MarketStatus iMarketState : marketState) {
            if (iMarketState.getMarket().toLowerCase().equals("capital market")) {
                if (iMarketState.getMarketStatus().toLowerCase().equals("closed")) {
                    return false;
                } else {
                    break;
                }
            }
        }
        return true;
    }

    public List<MarketStatus> getMarketState() {
        return marketState;
    }

    public void setMarketState(List<MarketStatus> marketState) {
        this.marketState = marketState;
    }

}
