/*
 * Maps RecurringPeriods to and from its exact constant name. valueOf is case-sensitive, and a null
 * column or null value throws instead of passing through.
 */
package com.telvodor.geld.db.converters.common;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.common.RecurringPeriods;

public class RecurringPeriodConverter {
    @TypeConverter
    public static RecurringPeriods toRecurringPeriod(String recurringPeriodString) {
        return  RecurringPeriods.valueOf(recurringPeriodString);
    }

    @TypeConverter
    public static String fromRecurringPeriods(RecurringPeriods recurringPeriod) {
        return recurringPeriod.name();
    }
}
