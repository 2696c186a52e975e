/*
 * Holds the data part of a stock screener response as mapped by Gson: a stats object under "stats"
 * and the matching rows under "results", with plain accessors.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScreenerData {
    @SerializedName("stats")
    @Expose
    private ScreenerStats stats;
    @SerializedName("results")
    @Expose
    private List<ScreenerResult> results = null;

    public List<ScreenerResult> getResults() {
        return results;
    }

    public void setResults(List<ScreenerResult> results) {
        this.results = results;
    }

    public ScreenerStats getStats() {
        return stats;
    }

    public void setStats(ScreenerStats stats) {
        this.stats = stats;
    }
    @Override
    public String toString() {
        return "ScreenerData{" +
                "results=" + results +
                ", stats=" + stats +
                '}';
    }
}
