/*
 * Holds one high/low snapshot decoded from JSON: a minimum and a maximum, each with a date string
 * beside it, plus a current value. Each field is bound to the JSON key of the same name through
 * @SerializedName and is passed through plain getters and setters unchanged.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class WeekHighLow {

    @SerializedName("min")
    @Expose
    private Double min;
    @SerializedName("minDate")
    @Expose
    private String minDate;
    @SerializedName("max")
    @Expose
    private Double max;
    @SerializedName("maxDate")
    @Expose
    private String maxDate;
    @SerializedName("value")
    @Expose
    private Double value;

    /**
     * The empty constructor lets Gson create the object before it fills fields from JSON, and all
     * five fields stay null until they are set.
     */
    public WeekHighLow() {

    }

    public WeekHighLow(Double min, String minDate, Double max, String maxDate, Double value) {
        this.min = min;
        this.minDate = minDate;
        this.max = max;
        this.maxDate = maxDate;
        this.value = value;
    }

    public Double getMin() {
        return min;
    }

    public void setMin(Double min) {
        this.min = min;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public Double getMax() {
        return max;
    }

    public void setMax(Double max) {
        this.max = max;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Renders all five fields by name and prints null for any key that was absent from the
        // response.
        return new ToStringBuilder(this).append("min", min).append("minDate", minDate).append("max", max).append("maxDate", maxDate).append("value", value).toString();
    }

}
