/*
 * Maps GoldTypes to and from its enum name for storage, passing null through in both directions.
 */
package com.telvodor.geld.assets.gold.db;

import com.telvodor.geld.assets.gold.GoldTypes;

public class GoldTypeConverter {

    public static GoldTypes toGoldType(String goldType) {
        if (goldType == null)
            return null;
        // An unrecognised name throws IllegalArgumentException.
        return GoldTypes.valueOf(goldType);
    }

    public static String fromGoldType(GoldTypes goldType) {
        if (goldType == null)
            return null;
        return goldType.name();
    }
}
