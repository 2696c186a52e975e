/*
 * Holds pdSymbolPe and lastUpdateTime as Strings read by Gson, and hands out pdSymbolPe as a
 * Double parsed on each call.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Metadata {

    @SerializedName("pdSymbolPe")
    @Expose
    private String pdSymbolPe;
    @SerializedName("lastUpdateTime")
    @Expose
    private String lastUpdateTime;

    public Metadata() {
    }

    public Metadata(String pdSymbolPe, String lastUpdateTime) {
        this.pdSymbolPe = pdSymbolPe;
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Any failure, such as null, empty or non-numeric text, yields null instead of an exception:
     * 12.5 gives 12.5, a dash gives null. The getter and setter differ in type, so the value
     * round-trips only as text.
     */
    public Double getPdSymbolPe() {
        try {
            return Double.valueOf(pdSymbolPe);
        } catch (Exception e) {
            return null;
        }
    }

    public void setPdSymbolPe(String pdSymbolPe) {
        this.pdSymbolPe = pdSymbolPe;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public String toString() {
        return "Metadata{" +
                "pdSymbolPe='" + pdSymbolPe + '\'' +
                ", lastUpdateTime='" + lastUpdateTime + '\'' +
                '}';
    }
}
