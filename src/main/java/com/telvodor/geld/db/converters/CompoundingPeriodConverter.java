/*
 * Round-trips CompoundingPeriods through Room as the constant's name, written by
 * fromCompoundingPeriods and parsed back by toCompoundingPeriods.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.CompoundingPeriods;

public class CompoundingPeriodConverter {
    @TypeConverter
    public static CompoundingPeriods toCompoundingPeriods(String compoundingPeriodsString) {
        return CompoundingPeriods.valueOf(compoundingPeriodsString);
    }

    @TypeConverter
    public static String fromCompoundingPeriods(CompoundingPeriods compoundingPeriods) {
        // The stored text is exactly the constant name.
        return compoundingPeriods.name();
    }
}
