/*
 * Maps TwoFATypes to its constant name for a Room column and back with valueOf, which throws for
 * unknown names.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.TwoFATypes;

public class TwoFaTypeConverter {
    @TypeConverter
    public static TwoFATypes toTwoFAType(String twoFATypeString) {
        return TwoFATypes.valueOf(twoFATypeString);
    }

    @TypeConverter
    public static String fromTwoFAType(TwoFATypes twoFAType) {
        return twoFAType.name();
    }
}
