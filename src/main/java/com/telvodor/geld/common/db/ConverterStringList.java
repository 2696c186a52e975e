/*
 * Room calls these two static converters to store a List<String> column as text and to read it
 * back.
 */
package com.telvodor.geld.common.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a list of strings as Gson JSON. A null list is written as the text null and read back as
 * null.
 */
public class ConverterStringList {
    @TypeConverter
    public static List<String> fromString(String value) {
        // The TypeToken keeps the String element type, which List.class would lose to erasure.
        Type listType = new TypeToken<List<String>>() {}.getType();
        // Text that is not valid JSON makes Gson throw instead of returning a list.
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String toString(List<String> list) {
        return new Gson().toJson(list);
    }
}
