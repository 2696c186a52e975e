/*
 * Top-level holdings response with four row lists (hold_debt, hold_eq, hold_cash and hold_others)
 * plus a stock_data_search list, each decoded element by element into its own row class. The
 * getters and setters pass the lists by reference with no copying.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MutualFundsHoldingResponse {

    /**
     * Each list field starts null and stays null if its key is missing, so callers must check
     * before iterating. An empty JSON array gives an empty list instead.
     */
    @SerializedName("hold_debt")
    @Expose
    private List<HoldDebt> holdDebt = null;
    @SerializedName("hold_eq")
    @Expose
    private List<HoldEq> holdEq = null;
    @SerializedName("hold_cash")
    @Expose
    private List<HoldCash> holdCash = null;
    @SerializedName("hold_others")
    @Expose
    private List<HoldOther> holdOthers = null;
    @SerializedName("stock_data_search")
    @Expose
    private List<StockDataSearch> stockDataSearch = null;

    public List<HoldDebt> getHoldDebt() {
        return holdDebt;
    }

    public void setHoldDebt(List<HoldDebt> holdDebt) {
        this.holdDebt = holdDebt;
    }

    public List<HoldEq> getHoldEq() {
        return holdEq;
    }

    public void setHoldEq(List<HoldEq> holdEq) {
        this.holdEq = holdEq;
    }

    public List<HoldCash> getHoldCash() {
        return holdCash;
    }

    public void setHoldCash(List<HoldCash> holdCash) {
        this.holdCash = holdCash;
    }

    public List<HoldOther> getHoldOthers() {
        return holdOthers;
    }

    public void setHoldOthers(List<HoldOther> holdOthers) {
        this.holdOthers = holdOthers;
    }

    public List<StockDataSearch> getStockDataSearch() {
        return stockDataSearch;
    }

    public void setStockDataSearch(List<StockDataSearch> stockDataSearch) {
        this.stockDataSearch = stockDataSearch;
    }

}
