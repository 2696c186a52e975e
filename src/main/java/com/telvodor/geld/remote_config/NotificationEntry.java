/*
 * Gson fills the four fields from the date, version, title and message keys. There is no setter or
 * declared constructor, so entries come only from deserialization. The date stays a string until
 * getDate converts it, so a badly formed date fails only when that getter is called, not when the
 * config is read.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.text.ParseException;

/**
 * One announcement from the notifications remote config: the date it belongs to (dd.MM.yy), a
 * version that orders entries of the same date, and the title and message shown.
 */
public class NotificationEntry {
    @SerializedName("date")
    @Expose
    private String dateString;

    /**
     * A missing version key leaves this primitive at 0.
     */
    @SerializedName("version")
    @Expose
    private long version;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Parses with the pattern dd.MM.yy, as the other remote config dates. A ParseException reaches
     * the caller.
     */
    public Date getDate() throws ParseException {
        return DateTimeUtil.getSqlDateFromFormttedString(dateString, "dd.MM.yy");
    }

    public long getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "NotificationEntry{" +
                "dateString='" + dateString + '\'' +
                ", version=" + version +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
