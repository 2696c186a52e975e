/*
 * Converts NpsTiers to its constant name for storage and back; unknown names throw on read.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.nps.NpsTiers;

public class NpsTierConverter {
    @TypeConverter
    public static NpsTiers toTier(String tierName) {
        return NpsTiers.valueOf(tierName);
    }

    @TypeConverter
    public static String fromTier(NpsTiers tier) {
        return tier.name();
    }
}
