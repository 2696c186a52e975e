/*
 * Stores a list of SipInterval objects as Gson JSON in one Room column. Writing uses the date
 * pattern "MMM dd, yyyy HH:mm:ss", while reading tries several date patterns in turn so that text
 * written with other patterns still parses. Null and empty are kept distinct in both directions.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SipIntervalsConverter {

    @TypeConverter
    public static List<SipInterval> fromString(String value) {
        // Null text returns null and "" returns a new empty list, matching what toString writes
        // for a null or an empty list.
        if (value == null) {
            return null;
        } else if (value.isEmpty()) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<List<SipInterval>>() {
        }.getType();
        // Try each known date format in turn, falling back to the default Gson parser
        try {
            // The first pattern is the one toString writes, so rows written by this class parse on
            // the first try.
            Gson gson = new GsonBuilder()
                    .setDateFormat("MMM dd, yyyy HH:mm:ss")
                    .create();
            return gson.fromJson(value, listType);
        } catch (Exception ignored) {
            try {
                // Each failed attempt is discarded, and the next one re-parses the whole string
                // from the start with a new Gson.
                Gson gson = new GsonBuilder()
                        .setDateFormat("MMM d, yyyy HH:mm:ss")
                        .create();
                return gson.fromJson(value, listType);
            } catch (Exception ignored2) {
                try {
                    Gson gson = new GsonBuilder()
                            .setDateFormat("MMM dd, yyyy")
                            .create();
                    return gson.fromJson(value, listType);
                } catch (Exception ignored3) {
                    try {
                        Gson gson = new GsonBuilder()
                                .setDateFormat("MMM d, yyyy")
                                .create();
                        return gson.fromJson(value, listType);
                    } catch (Exception ignored4) {
                        // The raw text is logged before the last attempt; if the default Gson also
                        // fails, its exception propagates to the caller.
                        AnalyticsUtils.logException("SIP_INTERVAL_CONVERTER", new Exception(value));
                        return new Gson().fromJson(value, listType);
                    }
                }
            }
        }
    }

    @TypeConverter
    public static String toString(List<SipInterval> list) {
        if (list == null) {
            return null;
        } else if (list.isEmpty()) {
            return "";
        }
        Gson gson = new GsonBuilder()
                .setDateFormat("MMM dd, yyyy HH:mm:ss")
                .create();
        return gson.toJson(list);
    }
}
