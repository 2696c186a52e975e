/*
 * Wraps a JSON response that holds a list of InsiderTradingDatum rows under data and a list of
 * Strings under acqNameList, both filled by Gson.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class InsiderTradingResponse {

    /**
     * Starts as null and stays null when the key is absent, so callers must null-check before
     * iterating either list.
     */
    @SerializedName("data")
    @Expose
    private List<InsiderTradingDatum> data = null;
    @SerializedName("acqNameList")
    @Expose
    private List<String> acqNameList = null;

    public List<String> getAcqNameList() {
        return acqNameList;
    }

    public void setAcqNameList(List<String> acqNameList) {
        this.acqNameList = acqNameList;
    }

    public List<InsiderTradingDatum> getData() {
        return data;
    }

    public void setData(List<InsiderTradingDatum> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("acqNameList", acqNameList).append("data", data).toString();
    }

}
