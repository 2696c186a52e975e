/*
 * Stores LongRunningOperationTypes by constant name for Room and reads it back.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.LongRunningOperationTypes;

public class LroTypeConverter {
    @TypeConverter
    public static LongRunningOperationTypes toLongRunningOperationType(String longRunningOperationTypeString) {
        // An unknown or null name throws here, so stored names must match a current constant.
        return LongRunningOperationTypes.valueOf(longRunningOperationTypeString);
    }

    @TypeConverter
    public static String fromLongRunningOperationType(LongRunningOperationTypes longRunningOperationType) {
        return longRunningOperationType.name();
    }
}
