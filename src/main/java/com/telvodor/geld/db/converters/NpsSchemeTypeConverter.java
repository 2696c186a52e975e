/*
 * Stores NpsSchemeTypes as its name() string in Room and restores it with valueOf; the text must
 * match a constant exactly.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;

public class NpsSchemeTypeConverter {
    @TypeConverter
    public static NpsSchemeTypes toSchemeTypes(String schemeTypeName) {
        return NpsSchemeTypes.valueOf(schemeTypeName);
    }

    @TypeConverter
    public static String fromSchemeTypes(NpsSchemeTypes schemeType) {
        return schemeType.name();
    }
}
