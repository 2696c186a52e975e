/*
 * Wraps the reply's data array as EtfDatum items plus the timestamp string, which stays unparsed
 * here. A reply without data yields a null list. toString prints both fields through commons-lang3
 * ToStringBuilder.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * timestamp is the quote time as sent, in "dd-MMM-yyyy HH:mm:ss" form.
 */
public class EtfResponse {

    @SerializedName("data")
    @Expose
    private List<EtfDatum> data = null;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public List<EtfDatum> getData() {
        return data;
    }

    public void setData(List<EtfDatum> data) {
        this.data = data;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("data", data).append("timestamp", timestamp).toString();
    }

}
