/*
 * Maps DepositType to its constant name and back. Renaming a constant leaves older rows holding a
 * name that valueOf can no longer resolve.
 */
package com.telvodor.geld.db.converters.deposits;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.deposits.DepositType;

public class DepositTypeConverter {

    @TypeConverter
    public static DepositType toDepositType(String depositTypeString) {
        return DepositType.valueOf(depositTypeString);
    }

    @TypeConverter
    public static String fromDepositType(DepositType depositType) {
        return depositType.name();
    }
}
