/*
 * One segment's margins, holding just the available section; other keys in the segment's JSON have
 * no field and Gson skips them.
 */
package com.telvodor.geld.backends.zerodha.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SegmentMargin {
    @SerializedName("available")
    @Expose
    private AvailableMargin available;

    public AvailableMargin getAvailable() {
        return available;
    }

    public void setAvailable(AvailableMargin available) {
        this.available = available;
    }

    /**
     * Prints null when the reply had no available key.
     */
    @Override
    public String toString() {
        return "SegmentMargin{" +
                "available=" + available +
                '}';
    }
}
