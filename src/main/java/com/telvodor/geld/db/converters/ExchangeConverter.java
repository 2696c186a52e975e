/*
 * Converts ExchangesEnum to its constant name for storage and back; both directions must use the
 * same exact spelling.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.ExchangesEnum;

public class ExchangeConverter {
    @TypeConverter
    public static ExchangesEnum toExchange(String exchangeName) {
        return ExchangesEnum.valueOf(exchangeName);
    }

    @TypeConverter
    public static String fromExchange(ExchangesEnum exchangesEnum) {
        return exchangesEnum.name();
    }
}
