/*
 * Room type converters that store an IdealGoalAssetAllocation in one string column as Gson JSON
 * and rebuild it when read. A null object is written as an empty string, and an empty string reads
 * back as null, so a missing value round-trips.
 */
package com.telvodor.geld.common.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.goals.db.IdealGoalAssetAllocation;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;

public class IdealGoalAssetAllocationConverter {
    @TypeConverter
    public static IdealGoalAssetAllocation fromString(String stringValue) {
        // An empty column value (written by toString for null) maps back to null and is not handed
        // to Gson.
        if(StringUtils.isEmpty(stringValue))
            return null;

        // The TypeToken captures the IdealGoalAssetAllocation type itself, not a list, despite the
        // variable name.
        Type listType = new TypeToken<IdealGoalAssetAllocation>() {}.getType();
        return new Gson().fromJson(stringValue, listType);
    }

    @TypeConverter
    public static String toString(IdealGoalAssetAllocation goalAssetAllocation) {
        if(goalAssetAllocation == null)
            return "";

        // A fresh Gson instance is created for each conversion, and no state is shared between
        // calls.
        return new Gson().toJson(goalAssetAllocation);
    }
}
