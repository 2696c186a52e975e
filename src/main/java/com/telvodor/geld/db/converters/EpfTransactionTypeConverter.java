/*
 * Stores EpfTransactionType as its constant name in Room and parses it back with valueOf, which
 * throws on an unknown name.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;

public class EpfTransactionTypeConverter {
    @TypeConverter
    public static EpfTransactionType toEpfTransactionType(String typeName) {
        return EpfTransactionType.valueOf(typeName);
    }

    @TypeConverter
    public static String fromEpfTransactionType(EpfTransactionType type) {
        return type.name();
    }
}
