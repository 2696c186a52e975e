/*
 * Stores SipType as its constant name for Room and reads it back with valueOf, which rejects
 * unknown names.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.SipType;

public class SipTypeConverter {
    @TypeConverter
    public static SipType toSipType(String sipTypeString) {
        return SipType.valueOf(sipTypeString);
    }

    @TypeConverter
    public static String fromSipType(SipType sipType) {
        return sipType.name();
    }
}
