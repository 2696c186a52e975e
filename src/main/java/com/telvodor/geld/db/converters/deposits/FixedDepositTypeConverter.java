/*
 * Stores FixedDepositTypes as its constant name text and restores it with valueOf, which throws
 * IllegalArgumentException when the text names no constant.
 */
package com.telvodor.geld.db.converters.deposits;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.FixedDepositTypes;

public class FixedDepositTypeConverter {

    @TypeConverter
    public static FixedDepositTypes toFixedDepositTypes(String fixedDepositTypeString) {
        return FixedDepositTypes.valueOf(fixedDepositTypeString);
    }

    @TypeConverter
    public static String fromFixedDepositTypes(FixedDepositTypes fixedDepositTypes) {
        return fixedDepositTypes.name();
    }
}
