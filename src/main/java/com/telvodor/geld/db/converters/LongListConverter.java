/*
 * Lets Room store a List<Long> column as text: a non-empty list becomes a Gson JSON array and is
 * parsed back, so [3, 7] is written as "[3,7]" and read back as the same two Long values.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LongListConverter {

    /**
     * Keeps null and empty distinct: null maps to null, and an empty list maps to an empty string.
     */
    @TypeConverter
    public static List<Long> fromString(String value) {
        if (value == null) {
            return null;
        } else if (value.isEmpty()) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the Long element type, which a plain List.class
        // would lose.
        Type listType = new TypeToken<List<Long>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String toString(List<Long> list) {
        if (list == null) {
            return null;
        } else if (list.isEmpty()) {
            return "";
        }
        return new Gson().toJson(list);
    }
}
