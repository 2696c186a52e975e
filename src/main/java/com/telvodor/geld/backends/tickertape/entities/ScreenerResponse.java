/*
 * Gson wrapper for the stock screener reply: a single ScreenerData under the data key, null when
 * that key is missing.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenerResponse {
    @SerializedName("data")
    @Expose
    private ScreenerData data;

    public ScreenerData getData() {
        return data;
    }

    public void setData(ScreenerData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ScreenerResponse{" +
                "data=" + data +
                '}';
    }
}
