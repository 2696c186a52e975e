/*
 * Holds one dividend row of the corporate action response, filled by Gson from purpose_name,
 * BCRD_from and Amount.
 */
package com.telvodor.geld.backends.bse.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CorporateActionDividendEntry {
    @SerializedName("purpose_name")
    @Expose
    private String purposeName;
    /**
     * This key is BCRD_from, unlike BCRD_FROM in the bonus rows, and Gson matches names
     * case-sensitively.
     */
    @SerializedName("BCRD_from")
    @Expose
    private String bCRDFrom;
    /**
     * Boxed, so an absent Amount stays null instead of 0.0.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;

    public String getPurposeName() {
        return purposeName;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public String getBCRDFrom() {
        return bCRDFrom;
    }

    public void setBCRDFrom(String bCRDFrom) {
        this.bCRDFrom = bCRDFrom;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
