/*
 * Data block of a mutual fund screener response as mapped by Gson. Unlike ScreenerData it has no
 * stats object, and its rows come from the singular key "result".
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScreenerMutualFundData {
    @SerializedName("result")
    @Expose
    private List<ScreenerMutualFundResult> results;

    public ScreenerMutualFundData(List<ScreenerMutualFundResult> results) {
        this.results = results;
    }


    public List<ScreenerMutualFundResult> getResults() {
        return results;
    }

    public void setResults(List<ScreenerMutualFundResult> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "ScreenerMutualFundData{" +
                "results=" + results +
                '}';
    }
}
