/*
 * Gson fills five lists from the open, low, high, close and volume keys of one quote object. The
 * index of a value ties it to the timestamp at the same index in Result. Prices are boxed Doubles
 * and volumes boxed Longs so that null gaps survive parsing, and a reader must check each element
 * before unboxing.
 */
package com.telvodor.geld.retrofit.entities.yahoo_finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parallel lists, one value per timestamp of the Result; a point without trades holds null.
 */
public class Quote {

    @Expose
    @SerializedName("open")
    private List<Double> open;

    @Expose
    @SerializedName("low")
    private List<Double> low;

    @Expose
    @SerializedName("high")
    private List<Double> high;

    @Expose
    @SerializedName("close")
    private List<Double> close;

    /**
     * Boxed Long, so a point without trades is null here, and unboxing it throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("volume")
    private List<Long> volume;

    public List<Double> getOpen() {
        return open;
    }

    public void setOpen(List<Double> open) {
        this.open = open;
    }

    public List<Double> getLow() {
        return low;
    }

    public void setLow(List<Double> low) {
        this.low = low;
    }

    public List<Double> getHigh() {
        return high;
    }

    public void setHigh(List<Double> high) {
        this.high = high;
    }

    public List<Double> getClose() {
        return close;
    }

    public void setClose(List<Double> close) {
        this.close = close;
    }

    public List<Long> getVolume() {
        return volume;
    }

    public void setVolume(List<Long> volume) {
        this.volume = volume;
    }

    /**
     * Prints the whole lists, so the output grows with the number of points.
     */
    @Override
    public String toString() {
        return "Quote{" +
                "open=" + open +
                ", low=" + low +
                ", high=" + high +
                ", close=" + close +
                ", volume=" + volume +
                '}';
    }
}
