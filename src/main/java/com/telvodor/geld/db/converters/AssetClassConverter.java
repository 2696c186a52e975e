/*
 * Room converter pair that maps AssetClassEnum to its exact constant name and back; the two
 * methods must stay inverses of each other.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.AssetClassEnum;

public class AssetClassConverter {
    @TypeConverter
    public static AssetClassEnum toAssetClass(String assetClassName) {
        return AssetClassEnum.valueOf(assetClassName);
    }

    @TypeConverter
    public static String fromAssetClass(AssetClassEnum assetClass) {
        return assetClass.name();
    }
}
