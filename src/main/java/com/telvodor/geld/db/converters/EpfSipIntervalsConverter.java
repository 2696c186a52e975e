/*
 * Keeps a list of EpfSipInterval objects in one Room column as a Gson JSON array and rebuilds the
 * list from it.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.db.entities.fixed_income.EpfSipInterval;

import java.lang.reflect.Type;
import java.util.List;

public class EpfSipIntervalsConverter {

    @TypeConverter
    public static List<EpfSipInterval> fromString(String value) {
        Type listType = new TypeToken<List<EpfSipInterval>>() {
        }.getType();
        // Gson returns null for null input, so a null column gives a null list.
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String toString(List<EpfSipInterval> list) {
        return new Gson().toJson(list);
    }
}
