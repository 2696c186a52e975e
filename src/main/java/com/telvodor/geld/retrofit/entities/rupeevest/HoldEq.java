/*
 * Describes one equity holding row from a fund holdings response: scheme and fincode identifiers,
 * invdate, two sector names (sect_name and rv_sect_name), holding percentage, company name and
 * asect_code. Unlike the other holding row classes, it has a hand-written toString that lists
 * every field.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HoldEq {

    @SerializedName("schemecode")
    @Expose
    private Integer schemecode;
    /**
     * The same JSON key, fincode, also appears in StockDataSearch and StockDatum.
     */
    @SerializedName("fincode")
    @Expose
    private Integer fincode;
    @SerializedName("invdate")
    @Expose
    private String invdate;
    /**
     * sect_name and rv_sect_name are kept as two separate strings, and neither is derived from the
     * other.
     */
    @SerializedName("sect_name")
    @Expose
    private String sectName;
    /**
     * Boxed Double that is null when the key is missing, so unboxing needs a check.
     */
    @SerializedName("holdpercentage")
    @Expose
    private Double holdpercentage;
    @SerializedName("compname")
    @Expose
    private String compname;
    @SerializedName("asect_code")
    @Expose
    private Integer asectCode;
    @SerializedName("rv_sect_name")
    @Expose
    private String rvSectName;

    public Integer getSchemecode() {
        return schemecode;
    }

    public void setSchemecode(Integer schemecode) {
        this.schemecode = schemecode;
    }

    public Integer getFincode() {
        return fincode;
    }

    public void setFincode(Integer fincode) {
        this.fincode = fincode;
    }

    public String getInvdate() {
        return invdate;
    }

    public void setInvdate(String invdate) {
        this.invdate = invdate;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public Double getHoldpercentage() {
        return holdpercentage;
    }

    public void setHoldpercentage(Double holdpercentage) {
        this.holdpercentage = holdpercentage;
    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public Integer getAsectCode() {
        return asectCode;
    }

    public void setAsectCode(Integer asectCode) {
        this.asectCode = asectCode;
    }

    public String getRvSectName() {
        return rvSectName;
    }

    public void setRvSectName(String rvSectName) {
        this.rvSectName = rvSectName;
    }

    @Override
    public String toString() {
        // Quotes the string fields and leaves numbers bare. A null string therefore prints as
        // 'null' inside quotes, while a null number prints as null.
        return "HoldEq{" +
                "schemecode=" + schemecode +
                ", fincode=" + fincode +
                ", invdate='" + invdate + '\'' +
                ", sectName='" + sectName + '\'' +
                ", holdpercentage=" + holdpercentage +
                ", compname='" + compname + '\'' +
                ", asectCode=" + asectCode +
                ", rvSectName='" + rvSectName + '\'' +
                '}';
    }
}
