/*
 * Converts TimePeriodsV2 to its exact constant name for a Room column and back; unmatched or null
 * names throw on read.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.TimePeriodsV2;

public class TimePeriodV2Converter {
    @TypeConverter
    public static TimePeriodsV2 toTimePeriod(String timePeriodName) {
        return TimePeriodsV2.valueOf(timePeriodName);
    }

    @TypeConverter
    public static String fromTimePeriodsV2(TimePeriodsV2 timePeriodsV2) {
        return timePeriodsV2.name();
    }
}
