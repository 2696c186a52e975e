/*
 * Persists a list of Filter and FilterValue pairs as Gson JSON in one Room column.
 */
package com.telvodor.geld.db.converters;

import android.util.Pair;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ScreenerFilterListConverter {

    @TypeConverter
    public static List<Pair<Filter, FilterValue>> fromString(String value) {
        // Text that StringUtils.isEmpty reports as empty reads back as a new empty list rather
        // than going to Gson.
        if (StringUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<Pair<Filter, FilterValue>>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String toString(List<Pair<Filter, FilterValue>> list) {
        // A list that CommonUtils.isEmpty reports as empty is written as "", which fromString
        // turns back into an empty list.
        if (CommonUtils.isEmpty(list)) {
            return "";
        }
        return new Gson().toJson(list);
    }

}
