/*
 * Holds one row from a JSON response: symbol, ltP, chn and per as raw Strings, plus a nested Meta
 * object, all filled by Gson through the SerializedName keys. It carries the same keys as EtfDatum
 * except nav and prevClose, so code that reads both types can share handling only for the common
 * fields.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class GoldDatum {

    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("ltP")
    @Expose
    private String ltP;
    @SerializedName("chn")
    @Expose
    private String chn;
    @SerializedName("per")
    @Expose
    private String per;
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getLtP() {
        return ltP;
    }

    public void setLtP(String ltP) {
        this.ltP = ltP;
    }

    public String getChn() {
        return chn;
    }

    public void setChn(String chn) {
        this.chn = chn;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Appends the fields in declaration order; a new field must be added here too, or it stays out
     * of the log output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("symbol", symbol).append("ltP", ltP).append("chn", chn).append("per", per).append("meta", meta).toString();
    }

}
