/*
 * Describes one debt holding row: the same fields as HoldCash plus rating and asect_type strings.
 * All values are boxed types, so a key missing from the JSON leaves null rather than zero.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoldDebt {

    /**
     * Gson rejects a schemecode value that does not parse as an integer.
     */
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
     * Boxed Double, so callers that unbox it must handle null when the key is absent.
     */
    @SerializedName("holdpercentage")
    @Expose
    private Double holdpercentage;
    @SerializedName("asect_code")
    @Expose
    private Integer asectCode;
    /**
     * The rating comes as free text, and nothing here checks its form.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * asect_type arrives as a string, unlike asect_code, which is read as an Integer.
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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getAsectType() {
        return asectType;
    }

    public void setAsectType(String asectType) {
        this.asectType = asectType;
    }

}
