/*
 * Room converters that store FundCategory by constant name. A null or unknown name reads back as
 * UNCLASSIFIED, and a null category is written as UNCLASSIFIED.
 */
package com.telvodor.geld.assets.mutual_funds.db;

import androidx.room.TypeConverter;

public class ConverterFundCategory {

    @TypeConverter
    public static FundCategory toFundCategory(String categoryName) {
        try {
            return FundCategory.valueOf(categoryName);
        } catch (Exception e) {
            return FundCategory.UNCLASSIFIED;
        }
    }

    @TypeConverter
    public static String fromFundCategory(FundCategory fundCategory) {
        if (fundCategory == null)
            return FundCategory.UNCLASSIFIED.name();
        return fundCategory.name();
    }
}
