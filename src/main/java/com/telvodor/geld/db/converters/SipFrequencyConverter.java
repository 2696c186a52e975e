/*
 * Maps SipFrequency to its constant name for Room and back again; valueOf throws if the stored
 * text matches no constant.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.SipFrequency;

public class SipFrequencyConverter {
    @TypeConverter
    public static SipFrequency toSipFrequency(String sipFrequencyString) {
        return SipFrequency.valueOf(sipFrequencyString);
    }

    @TypeConverter
    public static String fromSipFrequency(SipFrequency sipFrequency) {
        return sipFrequency.name();
    }
}
