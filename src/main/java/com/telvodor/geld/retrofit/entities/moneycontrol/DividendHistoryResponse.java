/*
 * Holds one dividend history record that Gson fills from JSON. It keeps the event date as raw text
 * and the value as a boxed Double. getDividendDate converts that text to a java.sql.Date only when
 * called, so a badly formed date shows up there and not during deserialization.
 */
package com.telvodor.geld.retrofit.entities.moneycontrol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.text.ParseException;

public class DividendHistoryResponse {

    @SerializedName("isin")
    @Expose
    private String isin;
    @SerializedName("eventDate")
    @Expose
    private String eventDate;
    @SerializedName("eventValue")
    @Expose
    private Double eventValue;

    /**
     * Parses eventDate with the fixed pattern yyyy-MM-dd through DateTimeUtil; text in any other
     * layout makes this call fail with ParseException, while getEventDate still returns the raw
     * text.
     */
    public Date getDividendDate() throws ParseException {
        return DateTimeUtil.getSqlDateFromFormttedString(eventDate, "yyyy-MM-dd");
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public Double getEventValue() {
        return eventValue;
    }

    public void setEventValue(Double eventValue) {
        this.eventValue = eventValue;
    }

    @Override
    public String toString() {
        return "DividendHistoryResponse{" +
                "isin='" + isin + '\'' +
                ", eventDate='" + eventDate + '\'' +
                ", eventValue=" + eventValue +
                '}';
    }
}
