/*
 * Converts InsiderTradeTransactionType to its constant name for Room and back, so stored text must
 * match a current constant.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.InsiderTradeTransactionType;

public class InsiderTradeTransactionTypeConverter {
    @TypeConverter
    public static InsiderTradeTransactionType toInsiderTradeTransactionType(String insiderTradetypeName) {
        // valueOf needs the exact, case-sensitive constant name and throws
        // IllegalArgumentException otherwise.
        return InsiderTradeTransactionType.valueOf(insiderTradetypeName);
    }

    @TypeConverter
    public static String fromInsiderTradeTransactionType(InsiderTradeTransactionType insiderTradetypeName) {
        return insiderTradetypeName.name();
    }
}
