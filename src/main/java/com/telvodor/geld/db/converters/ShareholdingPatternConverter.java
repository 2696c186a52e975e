/*
 * Saves a ShareholderCategory-to-Double map as a Gson JSON object in one Room column and reads it
 * back.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.enums.ShareholderCategory;

import java.util.Map;

public class ShareholdingPatternConverter {

    @TypeConverter
    public static Map<ShareholderCategory, Double> toShareholding(String shareholdingMapString) {
        // The TypeToken tells Gson to turn the JSON keys back into ShareholderCategory constants.
        return new Gson().fromJson(shareholdingMapString, new TypeToken<Map<ShareholderCategory, Double>>() {
        }.getType());
    }

    @TypeConverter
    public static String fromShareholding(Map<ShareholderCategory, Double> shareholding) {
        return new Gson().toJson(shareholding);
    }

}
