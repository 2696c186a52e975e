/*
 * Holds the list of statistics results found under key result inside the timeseries object,
 * sitting between StatisticsResponse and StatisticsResult in the nesting that Gson builds from the
 * reply.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsTimeseriesResponse {

    /**
     * Each element is one StatisticsResult with its own valuation series; the list is stored as
     * given by the constructor or setter, so the caller and this object share it.
     */
    @Expose
    @SerializedName("result")
    private List<StatisticsResult> statisticsResult;

    public StatisticsTimeseriesResponse(List<StatisticsResult> statisticsResult) {
        this.statisticsResult = statisticsResult;
    }

    public List<StatisticsResult> getStatisticsResult() {
        return statisticsResult;
    }

    public void setStatisticsResult(List<StatisticsResult> statisticsResult) {
        this.statisticsResult = statisticsResult;
    }

    @Override
    public String toString() {
        return "StatisticsTimeseriesResponse{" +
                "statisticsResult=" + statisticsResult +
                '}';
    }
}
