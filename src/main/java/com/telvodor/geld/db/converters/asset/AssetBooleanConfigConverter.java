/*
 * Lets Room store an AssetBooleanConfig as JSON text, with Gson handling both directions. A
 * missing config on either side becomes new AssetBooleanConfig(true).
 */
package com.telvodor.geld.db.converters.asset;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;

public class AssetBooleanConfigConverter {

    @TypeConverter
    public static AssetBooleanConfig toAssetBooleanConfig(String assetBooleanConfigString) {
        // Strings that StringUtils.isEmpty accepts never reach Gson, so an absent column value
        // reads back as the default config.
        if(StringUtils.isEmpty(assetBooleanConfigString))
            return new AssetBooleanConfig(true);
        Gson gson = new Gson();
        Type type = new TypeToken<AssetBooleanConfig>() {
        }.getType();
        return gson.fromJson(assetBooleanConfigString, type);
    }

    @TypeConverter
    public static String fromExternalCodes(AssetBooleanConfig assetBooleanConfig) {
        // A null config is written as the JSON of the default config, not as SQL NULL.
        if(assetBooleanConfig == null)
            assetBooleanConfig =new AssetBooleanConfig(true);
        return new Gson().toJson(assetBooleanConfig);
    }
}
