/*
 * Stores a string-to-string map in one Room column as Gson JSON and parses it back.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class CookiesConverter {

    @TypeConverter
    public static Map<String, String> fromString(String value) {
        // The anonymous TypeToken subclass keeps the Map<String, String> type that erasure would
        // otherwise drop.
        Type mapType = new TypeToken<Map<String, String>>() {
        }.getType();
        return new Gson().fromJson(value, mapType);
    }

    @TypeConverter
    public static String fromStringMap(Map<String, String> map) {
        return new Gson().toJson(map);
    }
}
