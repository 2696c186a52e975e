/*
 * Stores a list of date and number pairs as Gson JSON text and keeps null and empty apart: null
 * stays null in both directions, and an empty list is saved as an empty string and read back as a
 * new empty list.
 */
package com.telvodor.geld.db.converters.common;

import android.util.Pair;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class DateDoublePairListConverter {
    @TypeConverter
    public static List<Pair<Date, Double>> fromString(String value) {
        if (value == null) {
            return null;
        }
        if (value.isEmpty()) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the full generic type, which Gson needs to rebuild the
        // Pair entries instead of untyped maps.
        Type type = new TypeToken<List<Pair<Date, Double>>>() {
        }.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String toString(List<Pair<Date, Double>> list) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return "";
        }
        return new Gson().toJson(list);
    }
}
