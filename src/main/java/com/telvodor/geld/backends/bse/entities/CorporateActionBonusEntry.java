/*
 * Holds one bonus row of a corporate action JSON response: Gson fills the three fields from the
 * keys XTYPE, BCRD_FROM and VALUE, and the accessors only read and write them.
 */
package com.telvodor.geld.backends.bse.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CorporateActionBonusEntry {
    @SerializedName("XTYPE")
    @Expose
    private String xtype;
    @SerializedName("BCRD_FROM")
    @Expose
    private String bcrdFrom;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("VALUE")
    @Expose
    private String value;

    public String getXtype() {
        return xtype;
    }

    public void setXtype(String xtype) {
        this.xtype = xtype;
    }

    public String getBcrdFrom() {
        return bcrdFrom;
    }

    public void setBcrdFrom(String bcrdFrom) {
        this.bcrdFrom = bcrdFrom;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
