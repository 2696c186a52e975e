/*
 * Room type converter storing ExpenseType by constant name, giving the strings, such as
 * 'TRANSFER', that expense queries compare against.
 */
package com.telvodor.geld.expense.db;

import androidx.room.TypeConverter;

public class ExpenseTypeConverter {

  @TypeConverter
  public static ExpenseType toExpenseType(String expenseTypeString) {
    return ExpenseType.valueOf(expenseTypeString);
  }

  @TypeConverter
  public static String fromExpenseType(ExpenseType type) {
    return type.name();
  }
}
