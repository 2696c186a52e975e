/*
 * Top-level wrapper for the statistics timeseries reply: Gson fills the one field from key
 * timeseries, and the constructor builds the same nesting directly, with the result list reached
 * through StatisticsTimeseriesResponse.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatisticsResponse {

    @Expose
    @SerializedName("timeseries")
    private StatisticsTimeseriesResponse timeseries;

    public StatisticsResponse(StatisticsTimeseriesResponse timeseries) {
        this.timeseries = timeseries;
    }

    public StatisticsTimeseriesResponse getTimeseries() {
        return timeseries;
    }

    public void setTimeseries(StatisticsTimeseriesResponse timeseries) {
        this.timeseries = timeseries;
    }

    @Override
    public String toString() {
        return "StatisticsResponse{" +
                "timeseries=" + timeseries +
                '}';
    }
}
