/*
 * Gson wrapper for the mutual-fund screener reply, whose whole payload sits under one data key as
 * a ScreenerMutualFundData.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenerMutualFundResponse {
    @SerializedName("data")
    @Expose
    private ScreenerMutualFundData data;

    public ScreenerMutualFundData getData() {
        return data;
    }

    public void setData(ScreenerMutualFundData data) {
        this.data = data;
    }

    /**
     * Prints the nested data through its own toString, for logging.
     */
    @Override
    public String toString() {
        return "ScreenerMutualFundResponse{" +
                "data=" + data +
                '}';
    }
}
