/*
 * Stores AssetTransactionTypes as its constant name and reads it back with valueOf, so renaming a
 * constant makes rows saved under the old name throw on load.
 */
package com.telvodor.geld.db.converters.asset;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;

public class AssetTransactionTypeConverter {
        @TypeConverter
        public static AssetTransactionTypes toTransactionType(String typeName) {
            return AssetTransactionTypes.valueOf(typeName);
        }

        @TypeConverter
        public static String fromTransactionType(AssetTransactionTypes type) {
            return type.name();
        }
}
