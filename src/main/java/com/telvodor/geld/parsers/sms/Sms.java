/*
 * Holds one text message as a sender address, a body and a timestamp. It can be built directly, or
 * from the current row of a Cursor through SmsUtils. The three-argument constructor keeps a given
 * time, which is what messages read back from storage need.
 */
package com.telvodor.geld.parsers.sms;

import android.database.Cursor;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

/**
 * One text message: its sender, body and the time it arrived.
 */
public class Sms {

    private String address;
    private String message;
    private Timestamp timestamp;

    /**
     * A message that has just arrived, stamped with the current time.
     */
    public Sms(String address, String message) {
        this(address, message, DateTimeUtil.getCurrentTimestamp());
    }

    public Sms(String address, String message, Timestamp timestamp) {
        this.address = address;
        this.message = message;
        this.timestamp = timestamp;
    }

    /**
     * Reads the row the cursor is on, e.g. a row of the SMS inbox.
     */
    public static Sms fromCursor(Cursor cursor) {
        // Reads each column through SmsUtils and never moves the cursor, so the caller must
        // position it, for example with moveToNext, before each call.
        return new Sms(SmsUtils.getAddress(cursor), SmsUtils.getMessage(cursor), SmsUtils.getTimestamp(cursor));
    }

    public String getAddress() {
        return address;
    }

    public String getMessage() {
        return message;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Sms{" +
                "address='" + address + '\'' +
                ", message='" + message + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
