/*
 * Saves a CountriesEnum list as a Gson JSON array in one Room column and reads it back.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.enums.CountriesEnum;

import java.util.List;

public class CountriesConverter {
    @TypeConverter
    public static List<CountriesEnum> toCountries(String countriesString) {
        // TypeToken supplies the element type, so entries come back as enum constants.
        return new Gson().fromJson(countriesString, new TypeToken<List<CountriesEnum>>() {
        }.getType());
    }

    @TypeConverter
    public static String fromExternalCodes(List<CountriesEnum> countries) {
        return new Gson().toJson(countries);
    }
}
