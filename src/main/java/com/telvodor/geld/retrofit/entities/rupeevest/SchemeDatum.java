/*
 * Holds the per-scheme figures from the schemedata array: expenceratio, turnover_ratio, exitload,
 * aumtotal and the aumdate string. The numbers are boxed Doubles that stay null when their key is
 * absent.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeDatum {

    /**
     * The JSON key is spelled expenceratio, and the annotation must match that spelling or the
     * value stays null.
     */
    @SerializedName("expenceratio")
    @Expose
    private Double expenceratio;
    @SerializedName("turnover_ratio")
    @Expose
    private Double turnoverRatio;
    @SerializedName("exitload")
    @Expose
    private Double exitload;
    /**
     * aumtotal is a Double, so very large totals lose precision beyond about 15 significant
     * digits.
     */
    @SerializedName("aumtotal")
    @Expose
    private Double aumtotal;
    @SerializedName("aumdate")
    @Expose
    private String aumdate;

    public Double getExpenceratio() {
        return expenceratio;
    }

    public void setExpenceratio(Double expenceratio) {
        this.expenceratio = expenceratio;
    }

    public Double getTurnoverRatio() {
        return turnoverRatio;
    }

    public void setTurnoverRatio(Double turnoverRatio) {
        this.turnoverRatio = turnoverRatio;
    }

    public Double getExitload() {
        return exitload;
    }

    public void setExitload(Double exitload) {
        this.exitload = exitload;
    }

    public Double getAumtotal() {
        return aumtotal;
    }

    public void setAumtotal(Double aumtotal) {
        this.aumtotal = aumtotal;
    }

    public String getAumdate() {
        return aumdate;
    }

    public void setAumdate(String aumdate) {
        this.aumdate = aumdate;
    }

    @Override
    public String toString() {
        // Prints the four numbers bare and wraps aumdate in single quotes.
        return "SchemeDatum{" +
                "expenceratio=" + expenceratio +
                ", turnoverRatio=" + turnoverRatio +
                ", exitload=" + exitload +
                ", aumtotal=" + aumtotal +
                ", aumdate='" + aumdate + '\'' +
                '}';
    }
}
