/*
 * Lists a portfolio's accounts and keeps balance history up to date for expenses. listAccounts
 * builds Account references from the portfolio's cash accounts and credit cards.
 * updateBalanceHistoryForExpense applies one expense to the paying account's history in four
 * steps. It finds the entry before the expense, writes or removes the entry at the expense time,
 * and shifts every later entry by the converted amount. It then stores the last resulting balance
 * and its time on the account row.
 */
package com.telvodor.geld.expense.db;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.cash_accounts.BaseBalanceHistoryDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.BaseBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.enums.Status;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AccountDao {

  public List<Account> listAccounts(long portfolioId, GeldDatabase database) {
    List<Account> accounts = new ArrayList<>();
    // The result is ordered cash, wallet, bank, then credit cards; cash accounts of any other type
    // are left out.
    List<CashAccounts> cashAccounts = database.getCashAccountsDao().list(portfolioId);

    // cash
    accounts.addAll(listAccountsForCashAccountType(cashAccounts, CashAccountTypes.CASH));
    // wallet
    accounts.addAll(listAccountsForCashAccountType(cashAccounts, CashAccountTypes.WALLET));
    // bank accounts
    accounts.addAll(listAccountsForCashAccountType(cashAccounts, CashAccountTypes.BANK));
    // credit cards
    accounts.addAll(database.getCreditCardsDao().list(portfolioId).stream()
        .map(card -> new Account(card.getPortfolioId(), card.getId(), AccountType.CREDIT_CARD))
        .collect(Collectors.toList()));

    return accounts;
  }

  public BaseCashAccounts getDbAccount(Account account, GeldDatabase database) {
    // Reaches the accounts DAO through the balance-history DAO, then reads the row by portfolio id
    // and id.
    return account.getBalanceHistoryDao(database).getAccountsDao(database)
        .get(account.getPortfolioId(), account.getId());
  }

  public Status updateBalanceHistoryForExpense(Expenses expense, boolean isDelete,
                                               GeldDatabase database) {
    BaseCashAccounts fromAccount = getDbAccount(expense.getFromAccount(), database);

    BaseBalanceHistoryDao balanceHistoryDao =
        expense.getFromAccount().getBalanceHistoryDao(database);
    BaseBalanceHistory previousBalance =
        balanceHistoryDao.getBefore(expense.getFromAccount().getPortfolioId(),
            expense.getFromAccount().getId(), expense.getTimestamp());
    // With no earlier entry there is no base for the new balance, so it stops before writing
    // anything.
    if (previousBalance == null) return Status.FAILURE;

    Money newBalance = previousBalance.getBalance();
    Timestamp newBalanceTimestamp = previousBalance.getTimestamp();

    // On delete, the running balance stays at the previous entry, and only an entry exactly at the
    // expense time is removed, if one exists.
    if (isDelete) {
      BaseBalanceHistory balance = balanceHistoryDao.get(fromAccount.getPortfolioId(),
          fromAccount.getId(), expense.getTimestamp());
      if (balance != null) balanceHistoryDao.delete(balance, database);
    } else {
      // Adds the expense amount, converted into the previous entry's currency on the expense date.
      // A previous balance of 1000 and a converted amount of 50 gives 1050, written at the expense
      // time.
      newBalance = new Money(previousBalance.getBalance().getCurrency(),
          previousBalance.getBalance().getValue() +
              expense.getAmount().getValueInCurrencyOnDate(
                  previousBalance.getBalance().getCurrency(), expense.getDate(), database));
      newBalanceTimestamp = expense.getTimestamp();
      balanceHistoryDao.insert(fromAccount, newBalanceTimestamp, newBalance, database);
    }

    // In both paths the loop adds the converted amount to each later entry and re-inserts it at
    // its own time. With later entries of 1100 and 1200 and an amount of 50, they become 1150 and
    // 1250, and 1250 with its time ends up on the account.
    List<BaseBalanceHistory> balanceHistories =
        balanceHistoryDao.listAfter(expense.getPortfolioId(), expense.getFromAccount().getId(),
            newBalanceTimestamp);
    for (BaseBalanceHistory balance : balanceHistories) {
      newBalance = new Money(balance.getBalance().getCurrency(),
          balance.getBalance().getValue() +
              expense.getAmount().getValueInCurrencyOnDate(
                  balance.getBalance().getCurrency(),
                  expense.getDate(), database));
      balanceHistoryDao.insert(fromAccount, balance.getTimestamp(), newBalance, database);
      newBalanceTimestamp = balance.getTimestamp();
    }

    // Update the account.
    fromAccount.setBalance(newBalance);
    fromAccount.setBalanceTimestamp(newBalanceTimestamp);
    // The account is flagged as an expense account every time an expense passes through here.
    fromAccount.setExpenseAccount(true);
    expense.getFromAccount().getDbAccountsDao(database).update(fromAccount);

    return Status.OK;
  }

  private List<Account> listAccountsForCashAccountType(List<CashAccounts> cashAccounts,
                                                       CashAccountTypes type) {
    return cashAccounts.stream()
        .filter(cashAccount -> cashAccount.getType() == type)
        .map(cashAccount -> new Account(cashAccount.getPortfolioId(), cashAccount.getId(),
            Account.getAccountType(type)))
        .collect(Collectors.toList());
  }
}
