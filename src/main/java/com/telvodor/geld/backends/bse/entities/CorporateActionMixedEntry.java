/*
 * Holds one row of the third table of the corporate action response. Gson maps the nine JSON keys,
 * whose spelling and case vary, onto plain fields, and the accessors do nothing beyond reading and
 * writing them. Dates and text arrive and stay as unparsed strings.
 */
package com.telvodor.geld.backends.bse.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CorporateActionMixedEntry {
    /**
     * Boxed Long, so an absent scrip_code reads as null.
     */
    @SerializedName("scrip_code")
    @Expose
    private Long scripCode;
    /**
     * The field and its accessors keep the JSON key's spelling, giving getsLongName and
     * setsLongName.
     */
    @SerializedName("sLongName")
    @Expose
    private String sLongName;
    @SerializedName("BCRD")
    @Expose
    private String bcrd;
    /**
     * purpose_code is stored as a string and is not resolved against any list here.
     */
    @SerializedName("purpose_code")
    @Expose
    private String purposeCode;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    /**
     * Ex_date and PAYMENT_DATE are stored as sent, and no date format is checked.
     */
    @SerializedName("Ex_date")
    @Expose
    private String exDate;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    /**
     * Free text kept exactly as Gson reads it.
     */
    @SerializedName("Details")
    @Expose
    private String details;
    @SerializedName("PAYMENT_DATE")
    @Expose
    private String paymentDate;

    public Long getScripCode() {
        return scripCode;
    }

    public void setScripCode(Long scripCode) {
        this.scripCode = scripCode;
    }

    public String getsLongName() {
        return sLongName;
    }

    public void setsLongName(String sLongName) {
        this.sLongName = sLongName;
    }

    public String getBcrd() {
        return bcrd;
    }

    public void setBcrd(String bcrd) {
        this.bcrd = bcrd;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public void setPurposeCode(String purposeCode) {
        this.purposeCode = purposeCode;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getExDate() {
        return exDate;
    }

    public void setExDate(String exDate) {
        this.exDate = exDate;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }
}
