/*
 * Stores an IndexConstituent list as Gson JSON in one Room column and rebuilds it on read.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.db.entities.indices.IndexConstituent;

import java.util.List;

public class IndexConstituentsConverter {
    @TypeConverter
    public static List<IndexConstituent> toIndexConstituents(String indexConstituentsString) {
        // Without the TypeToken, erasure would hide the element type and Gson would return maps
        // instead of IndexConstituent objects.
        return new Gson().fromJson(indexConstituentsString, new TypeToken<List<IndexConstituent>>(){}.getType());
    }

    @TypeConverter
    public static String fromIndexConstituents(List<IndexConstituent> indexConstituents) {
        return new Gson().toJson(indexConstituents);
    }
}
