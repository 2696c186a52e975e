/*
 * Stores DividendType by constant name for Room, through methods named toAssetType and
 * fromAssetType.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.DividendType;

public class DividendTypeConverter {
    @TypeConverter
    public static DividendType toAssetType(String dividendTypeName) {
        // Missing text and names that no constant matches fall back to UNCLASSIFIED, so reads
        // never throw.
        if (dividendTypeName == null || dividendTypeName.isEmpty()) {
            return DividendType.UNCLASSIFIED;
        }
        try {
            return DividendType.valueOf(dividendTypeName);
        } catch (Exception e) {
            return DividendType.UNCLASSIFIED;
        }

    }

    @TypeConverter
    public static String fromAssetType(DividendType dividendType) {
        return dividendType.name();
    }
}
