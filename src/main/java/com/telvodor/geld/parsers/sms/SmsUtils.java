/*
 * Static readers for the address, date and body columns of an SMS content-provider cursor. Each
 * looks its column up by name, reads the cursor's current row, and returns null when the cursor
 * lacks that column.
 */
package com.telvodor.geld.parsers.sms;

import android.database.Cursor;
import android.provider.Telephony;

import java.sql.Timestamp;

public class SmsUtils {

    public static String getAddress(Cursor cursor) {
        int index = cursor.getColumnIndex(Telephony.Sms.ADDRESS);
        if (index == -1) {
            return null;
        }
        return cursor.getString(index);
    }

    public static Timestamp getTimestamp(Cursor cursor) {
        int index = cursor.getColumnIndex(Telephony.Sms.DATE);
        if (index == -1) {
            return null;
        }

        // The SMS DATE column holds epoch milliseconds, which Timestamp takes directly.
        return new Timestamp(cursor.getLong(index));
    }

    public static String getMessage(Cursor cursor) {
        int index = cursor.getColumnIndex(Telephony.Sms.BODY);
        if (index == -1) {
            return null;
        }

        return cursor.getString(index);
    }
}
