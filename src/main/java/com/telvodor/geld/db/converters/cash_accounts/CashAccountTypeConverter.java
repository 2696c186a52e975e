/*
 * Stores CashAccountTypes as the constant's name text. Reading uses valueOf, which throws
 * IllegalArgumentException for any stored text that names no constant.
 */
package com.telvodor.geld.db.converters.cash_accounts;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;

public class CashAccountTypeConverter {

    @TypeConverter
    public static CashAccountTypes toAccountType(String accountTypeName) {
        return CashAccountTypes.valueOf(accountTypeName);
    }

    @TypeConverter
    public static String fromAccountType(CashAccountTypes accountType) {
        return accountType.name();
    }
}
