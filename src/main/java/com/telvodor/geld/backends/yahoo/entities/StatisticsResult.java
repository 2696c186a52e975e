/*
 * Holds three trailing valuation series from one statistics result, each a list of dated entries
 * read from keys trailingPeRatio, trailingPbRatio and trailingPsRatio. Any of these lists can be
 * passed to StatisticsResultEntry.getLatestValue to pick the value with the newest date.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsResult {

    /**
     * A key missing from the reply leaves its list null, and passing a null list to getLatestValue
     * throws NullPointerException from its for-each loop.
     */
    @Expose
    @SerializedName("trailingPeRatio")
    private List<StatisticsResultEntry> peRatio;

    @Expose
    @SerializedName("trailingPbRatio")
    private List<StatisticsResultEntry> pbRatio;

    @Expose
    @SerializedName("trailingPsRatio")
    private List<StatisticsResultEntry> psRatio;

    public StatisticsResult(List<StatisticsResultEntry> peRatio, List<StatisticsResultEntry> pbRatio, List<StatisticsResultEntry> psRatio) {
        this.peRatio = peRatio;
        this.pbRatio = pbRatio;
        this.psRatio = psRatio;
    }

    public List<StatisticsResultEntry> getPeRatio() {
        return peRatio;
    }

    public void setPeRatio(List<StatisticsResultEntry> peRatio) {
        this.peRatio = peRatio;
    }

    public List<StatisticsResultEntry> getPbRatio() {
        return pbRatio;
    }

    public void setPbRatio(List<StatisticsResultEntry> pbRatio) {
        this.pbRatio = pbRatio;
    }

    public List<StatisticsResultEntry> getPsRatio() {
        return psRatio;
    }

    public void setPsRatio(List<StatisticsResultEntry> psRatio) {
        this.psRatio = psRatio;
    }

    @Override
    public String toString() {
        return "StatisticsResult{" +
                "peRatio=" + peRatio +
                ", pbRatio=" + pbRatio +
                ", psRatio=" + psRatio +
                '}';
    }
}
