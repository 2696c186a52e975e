/*
 * Room type converter that stores a DefaultCategory as its constant name. Reading uses valueOf,
 * which throws on an unknown or null string.
 */
package com.telvodor.geld.expense.db;

import androidx.room.TypeConverter;

public class DefaultCategoryConverter {

  @TypeConverter
  public static DefaultCategory toExpenseCategory(String expenseCategoryString) {
    return DefaultCategory.valueOf(expenseCategoryString);
  }

  @TypeConverter
  public static String fromExpenseCategory(DefaultCategory type) {
    return type.name();
  }
}
