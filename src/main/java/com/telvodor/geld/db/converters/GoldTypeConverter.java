/*
 * Room converter that stores a GoldTypes value as its constant name; an unknown name makes valueOf
 * throw IllegalArgumentException.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.gold.GoldTypes;

public class GoldTypeConverter {
    @TypeConverter
    public static GoldTypes toGoldType(String goldType) {
        return GoldTypes.valueOf(goldType);
    }

    @TypeConverter
    public static String fromGoldType(GoldTypes goldType) {
        return goldType.name();
    }
}
