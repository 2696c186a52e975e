/*
 * Converts ReminderType to its name for a Room column and back; renaming a constant would break
 * reading older rows.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.ReminderType;

public class ReminderTypeConverter {

    @TypeConverter
    public static ReminderType toReminderType(String reminderTypeName) {
        return ReminderType.valueOf(reminderTypeName);
    }

    @TypeConverter
    public static String fromReminderType(ReminderType reminderType) {
        return reminderType.name();
    }

}
