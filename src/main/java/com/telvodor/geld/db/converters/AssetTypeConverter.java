/*
 * Persists AssetType in Room as its name() text.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.AssetType;

public class AssetTypeConverter {
    @TypeConverter
    public static AssetType toAssetType(String assetTypeName) {
        // valueOf is case-sensitive and throws IllegalArgumentException for any name that matches
        // no constant.
        return AssetType.valueOf(assetTypeName);
    }

    @TypeConverter
    public static String fromAssetType(AssetType assetType) {
        return assetType.name();
    }
}
