/*
 * Stores GoalTypes as name() text for Room and converts that text back with valueOf.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.GoalTypes;

public class GoalTypeConverter {
    @TypeConverter
    public static GoalTypes toGoalType(String goalTypeName) {
        return GoalTypes.valueOf(goalTypeName);
    }

    @TypeConverter
    public static String fromGoalType(GoalTypes goalType) {
        return goalType.name();
    }
}
