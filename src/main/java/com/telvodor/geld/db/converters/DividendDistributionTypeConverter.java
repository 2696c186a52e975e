/*
 * Converts DividendDistributionType to its name for Room and back, reading bad values leniently.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.DividendDistributionType;

public class DividendDistributionTypeConverter {
    @TypeConverter
    public static DividendDistributionType toDividendDistributionType(String dividendDistributionTypeName) {
        // Null, empty and unrecognised names all become CASH instead of throwing, so reading this
        // column never fails.
        if (dividendDistributionTypeName == null || dividendDistributionTypeName.isEmpty()) {
            return DividendDistributionType.CASH;
        }
        try {
            return DividendDistributionType.valueOf(dividendDistributionTypeName);
        } catch (Exception e) {
            return DividendDistributionType.CASH;
        }

    }

    @TypeConverter
    public static String fromDividendDistributionType(DividendDistributionType dividendDistributionType) {
        // Writing still requires a non-null value.
        return dividendDistributionType.name();
    }
}
