/*
 * Converts DepositInterestTypes to its constant name for the column and back through valueOf. Text
 * that matches no constant throws IllegalArgumentException when the row is read.
 */
package com.telvodor.geld.db.converters.deposits;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.DepositInterestTypes;

public class DepositInterestTypeConverter {
    @TypeConverter
    public static DepositInterestTypes toDepositInterestType(String depositInterestTypeString) {
        return  DepositInterestTypes.valueOf(depositInterestTypeString);
    }

    @TypeConverter
    public static String fromDepositInterestType(DepositInterestTypes depositInterestType) {
        return depositInterestType.name();
    }
}
