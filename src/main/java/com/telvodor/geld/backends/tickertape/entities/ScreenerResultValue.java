/*
 * Pairs a filter key with a numeric value and a text value, which Gson binds from the JSON keys
 * filter, doubleVal and strVal; toString prints all three.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenerResultValue {

    @Expose
    @SerializedName("filter")
    private String filter;
    @Expose
    @SerializedName("doubleVal")
    private Double doubleValue;
    @Expose
    @SerializedName("strVal")
    private String stringValue;

    /**
     * The only constructor takes all three values, so code that builds one by hand must pass null
     * for any slot it does not use; each setter later replaces a single value.
     */
    public ScreenerResultValue(String filter, Double doubleValue, String stringValue) {
        this.filter = filter;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    public void setDoubleValue(Double doubleValue) {
        this.doubleValue = doubleValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    @Override
    public String toString() {
        return "ScreenerResultValue{" +
                "filter='" + filter + '\'' +
                ", doubleValue=" + doubleValue +
                ", stringValue='" + stringValue + '\'' +
                '}';
    }
}
