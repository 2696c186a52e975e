/*
 * Describes one holding row from the hold_others list: scheme code, invdate, company name, holding
 * percentage, and asect_code with its asect_type string. It has the same fields as HoldDebt except
 * rating.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoldOther {

    @SerializedName("schemecode")
    @Expose
    private Integer schemecode;
    /**
     * invdate stays a raw string because no date parsing happens here, so any format checks fall
     * to callers.
     */
    @SerializedName("invdate")
    @Expose
    private String invdate;
    @SerializedName("compname")
    @Expose
    private String compname;
    /**
     * Null when absent from the JSON.
     */
    @SerializedName("holdpercentage")
    @Expose
    private Double holdpercentage;
    @SerializedName("asect_code")
    @Expose
    private Integer asectCode;
    /**
     * asect_type pairs with the numeric asect_code above, and both are read exactly as given.
     */
    @SerializedName("asect_type")
    @Expose
    private String asectType;

    public Integer getSchemecode() {
        return schemecode;
    }

    public void setSchemecode(Integer schemecode) {
        this.schemecode = schemecode;
    }

    public String getInvdate() {
        return invdate;
    }

    public void setInvdate(String invdate) {
        this.invdate = invdate;
    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public Double getHoldpercentage() {
        return holdpercentage;
    }

    public void setHoldpercentage(Double holdpercentage) {
        this.holdpercentage = holdpercentage;
    }

    public Integer getAsectCode() {
        return asectCode;
    }

    public void setAsectCode(Integer asectCode) {
        this.asectCode = asectCode;
    }

    public String getAsectType() {
        return asectType;
    }

    public void setAsectType(String asectType) {
        this.asectType = asectType;
    }

}
