/*
 * Stores AccountStatusEnum in Room as the constant's name string and rebuilds it with valueOf, so
 * renaming a constant breaks rows already saved.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.AccountStatusEnum;

public class AccountStatusConverter {
    @TypeConverter
    public static AccountStatusEnum toAccountStatus(String accountStatusString) {
        return AccountStatusEnum.valueOf(accountStatusString);
    }

    @TypeConverter
    public static String fromAccountStatus(AccountStatusEnum accountStatusEnum) {
        return accountStatusEnum.name();
    }
}
