/*
 * Carries the chart block of a gold price response: two series, one under the INR key and one
 * under USD, each a list of numeric inner lists, plus an asOfDate string kept as text.
 */
package com.telvodor.geld.retrofit.entities.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoldChartData {

    /**
     * This stays null until Gson sees the INR key, so the getter can return null rather than an
     * empty list.
     */
    @SerializedName("INR")
    @Expose
    private List<List<Double>> iNR = null;
    @SerializedName("USD")
    @Expose
    private List<List<Double>> usd = null;
    @SerializedName("asOfDate")
    @Expose
    private String asOfDate;

    public List<List<Double>> getINR() {
        return iNR;
    }

    public void setINR(List<List<Double>> iNR) {
        this.iNR = iNR;
    }

    public List<List<Double>> getUsd() {
        return usd;
    }

    public void setUsd(List<List<Double>> usd) {
        this.usd = usd;
    }

    public String getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(String asOfDate) {
        this.asOfDate = asOfDate;
    }

}
