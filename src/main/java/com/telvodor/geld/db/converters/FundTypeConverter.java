/*
 * Maps FundTypes to its constant name for a Room column and back again with valueOf.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.FundTypes;

public class FundTypeConverter {
    @TypeConverter
    public static FundTypes toFundTypes(String fundTypeName) {
        return FundTypes.valueOf(fundTypeName);
    }

    @TypeConverter
    public static String fromFundTypes(FundTypes fundType) {
        return fundType.name();
    }
}
