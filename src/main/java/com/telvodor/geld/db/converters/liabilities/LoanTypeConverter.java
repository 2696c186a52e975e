/*
 * Stores LoanTypes as its constant name text. valueOf turns it back and throws for text that names
 * no constant.
 */
package com.telvodor.geld.db.converters.liabilities;

import androidx.room.TypeConverter;

import com.telvodor.geld.enums.liabilities.LoanTypes;

public class LoanTypeConverter {

    @TypeConverter
    public static LoanTypes toLoanType(String loanTypeString) {
        return LoanTypes.valueOf(loanTypeString);
    }

    @TypeConverter
    public static String fromLoanType(LoanTypes loanType) {
        return loanType.name();
    }
}
