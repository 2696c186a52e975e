/*
 * Account kinds with display titles, plus helpers for the kinds used by expenses and for
 * converting stored cash-account types.
 */
package com.telvodor.geld.expense.db;

import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;

import java.util.Arrays;
import java.util.List;

public enum AccountType {
  BANK("Bank Account"),
  CASH("Cash"),
  CASH_OTHERS("Others"),
  CREDIT_CARD("Credit Card"),
  WALLET("Wallet"),
  ;

  private String title;

  public static List<AccountType> getAccountTypesForExpenses() {
    // Returns a fixed-size list, so adding or removing throws UnsupportedOperationException;
    // CASH_OTHERS is not offered.
    return Arrays.asList(BANK, CASH, CREDIT_CARD, WALLET);
  }

  /**
   * Unlike the switch in Account.getAccountType, a null type here returns CASH_OTHERS instead of
   * throwing.
   */
  public static AccountType getExpenseAccountTypeFromCashAccountType(CashAccountTypes type) {
    if (type == CashAccountTypes.BANK) return BANK;
    if (type == CashAccountTypes.CASH) return CASH;
    if (type == CashAccountTypes.WALLET) return WALLET;
    return CASH_OTHERS;
  }

  AccountType(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }
}
