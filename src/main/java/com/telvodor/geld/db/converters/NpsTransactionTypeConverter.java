/*
 * Stores NpsTransactionTypes by constant name in a Room column and rebuilds it with valueOf, which
 * throws IllegalArgumentException for any unmatched name.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.nps.NpsTransactionTypes;

public class NpsTransactionTypeConverter {

    @TypeConverter
    public static NpsTransactionTypes toNpsTransactionType(String npsTransactionTypeName) {
        return NpsTransactionTypes.valueOf(npsTransactionTypeName);
    }

    @TypeConverter
    public static String fromNpsTransactionType(NpsTransactionTypes npsTransactionType) {
        return npsTransactionType.name();
    }
}
