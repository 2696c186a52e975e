/*
 * Describes one cash holding row from a fund holdings response: scheme code, invdate string,
 * company name, holding percentage and asect_code. Each field is mapped from its JSON key.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoldCash {

    @SerializedName("schemecode")
    @Expose
    private Integer schemecode;
    @SerializedName("invdate")
    @Expose
    private String invdate;
    @SerializedName("compname")
    @Expose
    private String compname;
    /**
     * Kept as the raw number from JSON, with no scaling applied here.
     */
    @SerializedName("holdpercentage")
    @Expose
    private Double holdpercentage;
    /**
     * The JSON key asect_code maps to the camel-case field asectCode, so the annotation must keep
     * the JSON name if the field is renamed.
     */
    @SerializedName("asect_code")
    @Expose
    private Integer asectCode;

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

}
