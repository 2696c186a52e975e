/*
 * Margins payload with one SegmentMargin per trading segment under the keys equity and commodity;
 * a key missing from the reply leaves its field null.
 */
package com.telvodor.geld.backends.zerodha.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarginData {
    @SerializedName("equity")
    @Expose
    private SegmentMargin equity;
    @SerializedName("commodity")
    @Expose
    private SegmentMargin commodity;

    public SegmentMargin getEquity() {
        return equity;
    }

    public void setEquity(SegmentMargin equity) {
        this.equity = equity;
    }

    public SegmentMargin getCommodity() {
        return commodity;
    }

    public void setCommodity(SegmentMargin commodity) {
        this.commodity = commodity;
    }

    /**
     * Relies on each SegmentMargin's own toString, so the output nests each segment's available
     * margin.
     */
    @Override
    public String toString() {
        return "MarginData{" +
                "equity=" + equity +
                ", commodity=" + commodity +
                '}';
    }
}
