/*
 * Room type converter that stores a cookie list in one text column as JSON via Gson and reads it
 * back into a list.
 */
package com.telvodor.geld.backends.common.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ConverterCookies {
    @TypeConverter
    public static List<Cookie> fromString(String value) {
        // TypeToken keeps the element type, so Gson builds Cookie objects; a null value gives a
        // null list.
        Type listType = new TypeToken<List<Cookie>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromStringMap(List<Cookie> list) {
        return new Gson().toJson(list);
    }
}
