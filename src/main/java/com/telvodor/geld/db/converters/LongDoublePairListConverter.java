/*
 * Stores a list of android.util.Pair<Long, Double> values as Gson JSON in a Room column.
 */
package com.telvodor.geld.db.converters;

import android.util.Pair;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LongDoublePairListConverter {

    @TypeConverter
    public static List<Pair<Long, Double>> fromString(String value) {
        // Null text gives null and "" gives a new empty list, which keeps the two cases distinct.
        if (value == null) {
            return null;
        } else if (value.isEmpty()) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<Pair<Long, Double>>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String toString(List<Pair<Long, Double>> list) {
        // Mirror of fromString: null stays null and an empty list becomes "", so both cases
        // round-trip.
        if (list == null) {
            return null;
        } else if (list.isEmpty()) {
            return "";
        }
        return new Gson().toJson(list);
    }
}
