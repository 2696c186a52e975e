/*
 * Stores java.sql.Timestamp for Room as its yyyy-mm-dd hh:mm:ss.f text, keeping null as null.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import java.sql.Timestamp;

public class TimestampConverter {
    @TypeConverter
    public static Timestamp toTimestamp(String timestamp) {
        // Null or "" returns null; any other malformed text makes Timestamp.valueOf throw
        // IllegalArgumentException.
        if (timestamp == null || timestamp.isEmpty()) {
            return null;
        }
        return Timestamp.valueOf(timestamp);
    }

    @TypeConverter
    public static String fromTimestamp(Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }
        return timestamp.toString();
    }
}
