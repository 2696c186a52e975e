/*
 * Gson reads the data array into a list of Datum; a reply without that key leaves the list null,
 * not empty.
 */
package com.telvodor.geld.retrofit.entities.mf_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * NAV history of one scheme, latest first.
 */
public class MutualFundPriceHistoryResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
