/*
 * Stores DepositTransactionType as its constant name and parses it back with valueOf.
 */
package com.telvodor.geld.db.converters.deposits;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.deposits.DepositTransactionType;

public class DepositTransactionTypeConverter {

    @TypeConverter
    public static DepositTransactionType toFixedDepositTransactionType(String fixedDepositTransactionTypeString) {
        // Throws IllegalArgumentException for unknown text and NullPointerException for a null
        // column, so every row needs a valid constant name here.
        return DepositTransactionType.valueOf(fixedDepositTransactionTypeString);
    }

    @TypeConverter
    public static String fromFixedDepositTransactionType(DepositTransactionType depositTransactionType) {
        return depositTransactionType.name();
    }
}
