/*
 * Stores account kinds as their constant names. valueOf throws IllegalArgumentException for an
 * unknown name and NullPointerException for null.
 */
package com.telvodor.geld.expense.db;

public class AccountTypeConverter {

  public static AccountType toExpenseType(String expenseAccountTypeString) {
    return AccountType.valueOf(expenseAccountTypeString);
  }

  public static String fromExpenseAccountType(AccountType accountType) {
    return accountType.name();
  }
}
