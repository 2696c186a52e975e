/*
 * Room converters that store InstallmentType by constant name. A null or unknown name reads back
 * as EMI, and a null value is written as EMI.
 */
package com.telvodor.geld.assets.loans.db;

import androidx.room.TypeConverter;

public class ConverterInstallmentType {

    @TypeConverter
    public static InstallmentType toInstallmentType(String installmentType) {
        try {
            return InstallmentType.valueOf(installmentType);
        }
        catch (Exception e) {
            return InstallmentType.EMI;
        }
    }

    @TypeConverter
    public static String fromInstallmentType(InstallmentType installmentType) {
        if (installmentType == null) {
            return InstallmentType.EMI.name();
        }
        return installmentType.name();
    }

}
