/*
 * Holds one ETF row from a JSON response, with a nested Meta object deserialized alongside. Every
 * quote value is kept as the String that was received. Gson fills the fields through their
 * SerializedName keys; nothing here parses or validates the numbers, so any arithmetic needs a
 * conversion by the caller.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class EtfDatum {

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
    @SerializedName("nav")
    @Expose
    private String nav;
    @SerializedName("prevClose")
    @Expose
    private String prevClose;
    /**
     * Deserialized as a nested object under the meta key; a missing key leaves it null, and
     * toString then prints null for it.
     */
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

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getPrevClose() {
        return prevClose;
    }

    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * ToStringBuilder's default style yields the class name, the identity hash and a bracketed
     * name=value list in the order the fields are appended here.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("symbol", symbol).append("ltP", ltP).append("chn", chn).append("per", per).append("nav", nav).append("prevClose", prevClose).append("meta", meta).toString();
    }

}
