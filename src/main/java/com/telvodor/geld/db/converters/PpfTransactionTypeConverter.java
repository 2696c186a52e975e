/*
 * Stores PpfTransactionType as its exact constant name in Room and turns that text back into the
 * constant with valueOf.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.PpfTransactionType;

public class PpfTransactionTypeConverter {

    @TypeConverter
    public static PpfTransactionType toPpfTransactionType(String typeName) {
        return PpfTransactionType.valueOf(typeName);
    }

    @TypeConverter
    public static String fromPpfTransactionType(PpfTransactionType type) {
        return type.name();
    }
}
