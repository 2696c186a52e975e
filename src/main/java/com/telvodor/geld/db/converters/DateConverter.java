/*
 * Maps java.sql.Date to its yyyy-mm-dd text for Room, using an empty string for a missing date.
 */
package com.telvodor.geld.db.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.sql.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(String dateString) {
        // Empty, null or unparsable text all read back as null, mirroring the "" that fromDate
        // writes for null.
        if (TextUtils.isEmpty(dateString)) {
            return null;
        } else {
            try {
                return Date.valueOf(dateString);
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    @TypeConverter
    public static String fromDate(Date date) {
        if (date == null) {
            return "";
        }
        return date.toString();
    }
}
