/*
 * Stores the nested DepositMaturity.Type enum as its constant name and parses it back with
 * valueOf, which rejects any text that is not an exact name.
 */
package com.telvodor.geld.db.converters.deposits;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.deposits.DepositMaturity;

public class DepositMaturityTypeConverter {

    @TypeConverter
    public static DepositMaturity.Type toMaturityType(String maturityTypeString) {
        return DepositMaturity.Type.valueOf(maturityTypeString);
    }

    @TypeConverter
    public static String fromMaturityType(DepositMaturity.Type maturityType) {
        return maturityType.name();
    }
}
