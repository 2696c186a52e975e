/*
 * Holds a list of AssetExternalCode objects in one Room column as Gson JSON.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;

import java.util.List;

public class ExternalCodesConverter {
    @TypeConverter
    public static List<AssetExternalCode> toExternalCodes(String externalCodesString) {
        // The TypeToken gives Gson the element type, so items come back as AssetExternalCode
        // objects rather than generic maps.
        return new Gson().fromJson(externalCodesString, new TypeToken<List<AssetExternalCode>>(){}.getType());
    }

    @TypeConverter
    public static String fromExternalCodes(List<AssetExternalCode> externalCodes) {
        return new Gson().toJson(externalCodes);
    }
}
