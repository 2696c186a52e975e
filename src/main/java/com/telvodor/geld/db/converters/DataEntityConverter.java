/*
 * Converts DataEntitiesEnum to its name for Room storage and back; an unknown stored name makes
 * valueOf throw IllegalArgumentException.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.DataEntitiesEnum;

public class DataEntityConverter {
    @TypeConverter
    public static DataEntitiesEnum toDataEntity(String dataEntityName) {
        return DataEntitiesEnum.valueOf(dataEntityName);
    }

    @TypeConverter
    public static String fromDataEntity(DataEntitiesEnum dataEntity) {
        return dataEntity.name();
    }
}
