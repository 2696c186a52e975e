/*
 * Stores FundPlanTypes in Room as the constant's name and restores it with valueOf; unknown or
 * null names throw.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.FundPlanTypes;

public class FundPlanConverter {
    @TypeConverter
    public static FundPlanTypes toFundPlanTypes(String fundPlanTypeName) {
        return FundPlanTypes.valueOf(fundPlanTypeName);
    }

    @TypeConverter
    public static String fromFundPlanTypes(FundPlanTypes fundPlanType) {
        return fundPlanType.name();
    }
}
