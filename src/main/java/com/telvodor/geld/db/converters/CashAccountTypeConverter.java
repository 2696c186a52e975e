/*
 * Maps CashAccountType to and from its constant name for Room columns.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.CashAccountType;

public class CashAccountTypeConverter {
    @TypeConverter
    public static CashAccountType toCashAccountType(String cashAccountTypeName) {
        // A null name throws NullPointerException and an unmatched one throws
        // IllegalArgumentException.
        return CashAccountType.valueOf(cashAccountTypeName);
    }

    @TypeConverter
    public static String fromCashAccountType(CashAccountType cashAccountType) {
        return cashAccountType.name();
    }
}
