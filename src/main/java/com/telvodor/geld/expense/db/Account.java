/*
 * A lightweight reference to a money account, held as portfolio id, account id and kind, without
 * the account row itself. Each lookup method takes the database. It uses the credit-card DAO when
 * the kind is CREDIT_CARD and the cash-account DAO for every other kind, then reads the row
 * afresh, so nothing is cached between calls. A static helper turns a stored cash-account type
 * into the matching kind.
 */
package com.telvodor.geld.expense.db;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.cash_accounts.BaseBalanceHistoryDao;
import com.telvodor.geld.db.dao.cash_accounts.BaseCashAccountsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;

import java.util.Objects;

public class Account {

  private Long portfolioId;
  private Long id;
  private AccountType accountType;

  /**
   * BANK, CASH and WALLET map one to one, and every other cash-account type falls through to
   * CASH_OTHERS. A null argument makes the switch throw NullPointerException.
   */
  public static AccountType getAccountType(CashAccountTypes cashAccountType) {
    switch (cashAccountType) {
      case BANK:
        return AccountType.BANK;
      case CASH:
        return AccountType.CASH;
      case WALLET:
        return AccountType.WALLET;
    }

    return AccountType.CASH_OTHERS;
  }

  /**
   * Kinds compare by identity and ids compare through Objects.equals, so two references of the
   * same kind with null ids count as equal.
   */
  public boolean isEqual(Account other) {
    return (getAccountType() == other.getAccountType() &&
        Objects.equals(getPortfolioId(), other.getPortfolioId()) &&
        Objects.equals(getId(), other.getId()));
  }

  public BaseCashAccounts getBaseDbAccount(GeldDatabase database) {
    return getDbAccountsDao(database).get(portfolioId, id);
  }

  /**
   * getName, getBalance and getIcon each make their own DAO read, so calling all three costs three
   * queries.
   */
  public String getName(GeldDatabase database) {
    if (accountType == AccountType.CREDIT_CARD) {
      CreditCards creditCards = database.getCreditCardsDao().get(portfolioId, id);
      return creditCards.getName();
    }

    CashAccounts cashAccount = database.getCashAccountsDao().get(portfolioId, id);
    return cashAccount.getName();
  }

  public Money getBalance(GeldDatabase database) {
    if (accountType == AccountType.CREDIT_CARD) {
      CreditCards creditCards = database.getCreditCardsDao().get(portfolioId, id);
      // Credit cards report their display balance, while cash accounts below report their stored
      // balance.
      return creditCards.getDisplayBalance();
    }

    CashAccounts cashAccounts = database.getCashAccountsDao().get(portfolioId, id);
    return cashAccounts.getBalance();
  }

  public int getIcon(GeldDatabase database) {
    if (accountType == AccountType.CREDIT_CARD) {
      CreditCards creditCards = database.getCreditCardsDao().get(portfolioId, id);
      return creditCards.getCard().getIcon();
    }

    CashAccounts cashAccounts = database.getCashAccountsDao().get(portfolioId, id);
    return cashAccounts.getIconDrawable();
  }

  public BaseBalanceHistoryDao getBalanceHistoryDao(GeldDatabase database) {
    if (getAccountType() == AccountType.CREDIT_CARD) {
      return database.getCreditCardBalanceHistoryDao();
    }

    return database.getCashAccountBalanceHistoryDao();
  }

  public BaseCashAccountsDao getDbAccountsDao(GeldDatabase database) {
    if (getAccountType() == AccountType.CREDIT_CARD) {
      return database.getCreditCardsDao();
    }

    return database.getCashAccountsDao();
  }

  /**
   * The fields stay mutable through the setters, so an instance can be pointed at another account
   * after construction.
   */
  public Account(Long portfolioId, Long id, AccountType accountType) {
    this.portfolioId = portfolioId;
    this.id = id;
    this.accountType = accountType;
  }

  public Long getPortfolioId() {
    return portfolioId;
  }

  public void setPortfolioId(Long portfolioId) {
    this.portfolioId = portfolioId;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public AccountType getAccountType() {
    return accountType;
  }

  public void setAccountType(AccountType accountType) {
    this.accountType = accountType;
  }

  @Override
  public String toString() {
    return "Account{" +
        "portfolioId=" + portfolioId +
        ", id=" + id +
        ", accountType=" + accountType +
        '}';
  }
}
