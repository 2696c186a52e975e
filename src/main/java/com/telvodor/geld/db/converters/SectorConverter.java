/*
 * Stores Sectors as its constant name for Room and restores it with valueOf, rejecting unknown
 * names.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.Sectors;

public class SectorConverter {
    @TypeConverter
    public static Sectors toSector(String sectorName) {
        return Sectors.valueOf(sectorName);
    }

    @TypeConverter
    public static String fromSector(Sectors sectors) {
        return sectors.name();
    }
}
