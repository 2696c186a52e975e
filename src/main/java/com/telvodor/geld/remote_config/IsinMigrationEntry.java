/*
 * One ISIN change record: the old and new identifiers plus the date as a raw
 * day.month.two-digit-year string, which is parsed only when getDate is called.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.text.ParseException;

public class IsinMigrationEntry {
    @SerializedName("date")
    private String dateString;

    /**
     * Parses the stored string with the pattern dd.MM.yy through DateTimeUtil and lets any
     * ParseException reach the caller, unlike ManualPremium, which swallows parse failures.
     */
    public Date getDate() throws ParseException {
        return DateTimeUtil.getSqlDateFromFormttedString(getDateString(), "dd.MM.yy");
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    @SerializedName("old_isin")
    private String oldIsin;

    @SerializedName("new_isin")
    private String newIsin;

    public String getOldIsin() {
        return oldIsin;
    }

    public void setOldIsin(String oldIsin) {
        this.oldIsin = oldIsin;
    }

    public String getNewIsin() {
        return newIsin;
    }

    public void setNewIsin(String newIsin) {
        this.newIsin = newIsin;
    }

    @Override
    public String toString() {
        return "IsinMigrationEntry{" +
                "dateString='" + dateString + '\'' +
                ", oldIsin='" + oldIsin + '\'' +
                ", newIsin='" + newIsin + '\'' +
                '}';
    }
}
