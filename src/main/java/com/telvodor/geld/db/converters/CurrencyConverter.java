/*
 * Stores CurrencyEnum as its constant name for Room and restores it with valueOf, which rejects
 * names that match no constant.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.CurrencyEnum;

public class CurrencyConverter {
    @TypeConverter
    public static CurrencyEnum toCurrency(String currencyName) {
        return CurrencyEnum.valueOf(currencyName);
    }

    @TypeConverter
    public static String fromCurrency(CurrencyEnum currencyEnum) {
        return currencyEnum.name();
    }
}
