/*
 * Names the three kinds of expense entry. getName and toString return the same capitalised label,
 * so lists built on toString show that label.
 */
package com.telvodor.geld.expense.db;

import androidx.annotation.NonNull;

/**
 * Kind of an expense entry. The constant name is what is stored; getName is the text shown.
 */
public enum ExpenseType {
  EXPENSE("Expense"),
  INCOME("Income"),
  TRANSFER("Transfer"),
  ;

  private String name;

  ExpenseType(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @NonNull
  @Override
  public String toString() {
    return name;
  }
}
