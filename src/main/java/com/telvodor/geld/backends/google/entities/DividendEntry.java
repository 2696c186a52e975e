/*
 * Holds one dividend record deserialized by Gson from the JSON keys "ex_date", "type" and
 * "dividend", keeping the raw strings and converting them on read. getExDate parses the stored
 * date string with a fixed day-month-year pattern, and getType maps the type string onto
 * DividendType with a fallback. Nothing is validated when the fields are set, so a bad value only
 * shows up when one of these converting getters is called.
 */
package com.telvodor.geld.backends.google.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.DividendType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class DividendEntry {
    @Expose
    @SerializedName("ex_date")
    private String exDateString;

    @Expose
    @SerializedName("type")
    private String typeString;

    @Expose
    @SerializedName("dividend")
    private Double dividendValue;

    /**
     * Parses with the "dd-MM-yyyy" pattern, so a string such as "05-11-2021" is expected; any
     * parse failure is thrown to the caller rather than swallowed.
     */
    public Date getExDate () throws Exception {
        return DateTimeUtil.getSqlDateFromFormttedString(getExDateString(), "dd-MM-yyyy");
    }

    public String getExDateString() {
        return exDateString;
    }

    public void setExDateString(String exDateSting) {
        this.exDateString = exDateSting;
    }

    public DividendType getType() {
        // Enum.valueOf is case-sensitive and must match a constant name exactly; a null or unknown
        // string throws, and the catch turns that into UNCLASSIFIED instead.
        try {
            return DividendType.valueOf(getTypeString());
        }
        catch (Exception e) {
            return DividendType.UNCLASSIFIED;
        }
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    public Double getDividendValue() {
        return dividendValue;
    }

    public void setDividendValue(Double dividendValue) {
        this.dividendValue = dividendValue;
    }

    @Override
    public String toString() {
        return "DividendEntry{" +
                "exDateSting='" + exDateString + '\'' +
                ", typeString='" + typeString + '\'' +
                ", dividendValue=" + dividendValue +
                '}';
    }
}
