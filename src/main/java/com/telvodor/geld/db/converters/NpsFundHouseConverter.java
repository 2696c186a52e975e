/*
 * Maps NpsFunds to its constant name for a Room column and back with valueOf, which rejects
 * unknown names.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.nps.NpsFunds;

public class NpsFundHouseConverter {
    @TypeConverter
    public static NpsFunds toFundHouse(String fundHouseName) {
        return NpsFunds.valueOf(fundHouseName);
    }

    @TypeConverter
    public static String fromFundHouse(NpsFunds fundHouse) {
        return fundHouse.name();
    }
}
