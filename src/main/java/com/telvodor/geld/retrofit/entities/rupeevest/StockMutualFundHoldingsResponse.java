/*
 * Gson data model for a stock's mutual-fund holdings response. Gson fills each field from the JSON
 * key named in its @SerializedName, and the getters and setters only read and replace those
 * fields, with no checks. The four month names and the four per-month sum lists sit in numbered
 * slots 1 to 4, matching the digits in their keys.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockMutualFundHoldingsResponse {

    @SerializedName("first_month_end")
    @Expose
    private String firstMonthEnd;
    /**
     * The lists start as null, so a key absent from the JSON leaves its getter returning null
     * rather than an empty list. Callers must check before iterating.
     */
    @SerializedName("comp_data")
    @Expose
    private List<CompDatum> compData = null;
    @SerializedName("stock_data")
    @Expose
    private List<StockDatum> stockData = null;
    /**
     * These are four separate month-name strings rather than a list, each read and set on its own.
     * Nothing here checks that all four are present.
     */
    @SerializedName("month_name_1")
    @Expose
    private String monthName1;
    @SerializedName("month_name_2")
    @Expose
    private String monthName2;
    @SerializedName("month_name_3")
    @Expose
    private String monthName3;
    @SerializedName("month_name_4")
    @Expose
    private String monthName4;
    /**
     * Each numbered sum list has its own element type, Mnth1Sum through Mnth4Sum, so code that
     * treats them alike must handle four distinct types.
     */
    @SerializedName("mnth_1_sum")
    @Expose
    private List<Mnth1Sum> mnth1Sum = null;
    @SerializedName("mnth_2_sum")
    @Expose
    private List<Mnth2Sum> mnth2Sum = null;
    @SerializedName("mnth_3_sum")
    @Expose
    private List<Mnth3Sum> mnth3Sum = null;
    @SerializedName("mnth_4_sum")
    @Expose
    private List<Mnth4Sum> mnth4Sum = null;

    public String getFirstMonthEnd() {
        return firstMonthEnd;
    }

    public void setFirstMonthEnd(String firstMonthEnd) {
        this.firstMonthEnd = firstMonthEnd;
    }

    public List<CompDatum> getCompData() {
        return compData;
    }

    public void setCompData(List<CompDatum> compData) {
        this.compData = compData;
    }

    public List<StockDatum> getStockData() {
        return stockData;
    }

    public void setStockData(List<StockDatum> stockData) {
        this.stockData = stockData;
    }

    public String getMonthName1() {
        return monthName1;
    }

    public void setMonthName1(String monthName1) {
        this.monthName1 = monthName1;
    }

    public String getMonthName2() {
        return monthName2;
    }

    public void setMonthName2(String monthName2) {
        this.monthName2 = monthName2;
    }

    public String getMonthName3() {
        return monthName3;
    }

    public void setMonthName3(String monthName3) {
        this.monthName3 = monthName3;
    }

    public String getMonthName4() {
        return monthName4;
    }

    public void setMonthName4(String monthName4) {
        this.monthName4 = monthName4;
    }

    public List<Mnth1Sum> getMnth1Sum() {
        return mnth1Sum;
    }

    public void setMnth1Sum(List<Mnth1Sum> mnth1Sum) {
        this.mnth1Sum = mnth1Sum;
    }

    public List<Mnth2Sum> getMnth2Sum() {
        return mnth2Sum;
    }

    public void setMnth2Sum(List<Mnth2Sum> mnth2Sum) {
        this.mnth2Sum = mnth2Sum;
    }

    public List<Mnth3Sum> getMnth3Sum() {
        return mnth3Sum;
    }

    public void setMnth3Sum(List<Mnth3Sum> mnth3Sum) {
        this.mnth3Sum = mnth3Sum;
    }

    public List<Mnth4Sum> getMnth4Sum() {
        return mnth4Sum;
    }

    public void setMnth4Sum(List<Mnth4Sum> mnth4Sum) {
        this.mnth4Sum = mnth4Sum;
    }

}
