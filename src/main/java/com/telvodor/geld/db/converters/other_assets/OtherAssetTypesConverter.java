/*
 * Converts OtherAssetTypes to its constant name for storage and back with valueOf, so neither
 * direction accepts null and stored text must be an exact name.
 */
package com.telvodor.geld.db.converters.other_assets;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;

public class OtherAssetTypesConverter {

        @TypeConverter
        public static OtherAssetTypes toAssetType(String assetTypeName) {
            return OtherAssetTypes.valueOf(assetTypeName);
        }

        @TypeConverter
        public static String fromAssetType(OtherAssetTypes assetType) {
            return assetType.name();
        }
}
