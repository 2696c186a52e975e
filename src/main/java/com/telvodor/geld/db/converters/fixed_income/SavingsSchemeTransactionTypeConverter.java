/*
 * Stores SavingsSchemeTransactionType as its constant name and restores it with valueOf.
 */
package com.telvodor.geld.db.converters.fixed_income;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;

public class SavingsSchemeTransactionTypeConverter {

    @TypeConverter
    public static SavingsSchemeTransactionType toSavingsSchemeTransactionType(String savingsSchemeTransactionTypeString) {
        // The match is exact and case-sensitive: a stored value in a different case, or an unknown
        // name, throws IllegalArgumentException while the row loads.
        return SavingsSchemeTransactionType.valueOf(savingsSchemeTransactionTypeString);
    }

    @TypeConverter
    public static String fromSavingsSchemeTransactionType(SavingsSchemeTransactionType savingsSchemeTransactionType) {
        return savingsSchemeTransactionType.name();
    }
}
