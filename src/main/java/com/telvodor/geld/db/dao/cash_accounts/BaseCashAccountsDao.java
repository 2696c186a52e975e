/*
 * Stores cash-type accounts and keeps each account's current balance, balance history and
 * portfolio weights in step. A balance write goes to the history DAO first, then the account row
 * is updated when the balance is not older, and then the portfolio weights are recalculated.
 */
package com.telvodor.geld.db.dao.cash_accounts;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.cash_accounts.BaseBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class BaseCashAccountsDao<
        Account extends BaseCashAccounts,
        HistoryDao extends BaseBalanceHistoryDao> extends PortfolioEntityDaoV2<Account> {
    public abstract HistoryDao getBalanceHistoryDao(GeldDatabase database);
    public abstract Account get(long portfolioId, long accountId);

    /**
     * The generated id is set on the account before the history insert, which builds its entry
     * from the account.
     */
    public long insert(Account account, GeldDatabase database) {
        account.setId(super.insert(account));
        getBalanceHistoryDao(database).insert(
                account, account.getBalanceTimestamp(), account.getBalance(), database);
        DaoUtil.updatePortfolioWeights(account.getPortfolioId(), database);
        return account.getId();
    }

    /*
        Note: This records the balance in the history and, if it is not older than the account's
        current balance, also updates the account's balance/balanceTimestamp in the database.
     */
    public Status updateBalance(
            Timestamp balanceTimestamp,
            Money balance,
            Account account,
            GeldDatabase database) {
        getBalanceHistoryDao(database).insert(account, balanceTimestamp, balance, database);
        // Because the check is >=, a balance at the same instant as the current one replaces it;
        // an older balance is only recorded in history.
        if (balanceTimestamp.getTime() >= account.getBalanceTimestamp().getTime()) {
            account.setBalance(balance);
            account.setBalanceTimestamp(balanceTimestamp);
            update(account);
        }
        DaoUtil.updatePortfolioWeights(account.getPortfolioId(), database);
        return Status.OK;
    }

    public Status updateBalance(
            Date balanceDate, Money balance, Account account, GeldDatabase database) {
        // A plain date is recorded at the start of that day.
        return updateBalance(
                DateTimeUtil.getStartOfDateTimestamp(balanceDate), balance, account, database);
    }

    public void updateBalanceFromHistory(Account account, GeldDatabase database) {
        BaseBalanceHistory history = getBalanceHistoryDao(database).getLatest(
                account.getPortfolioId(), account.getId());
        // The latest entry is copied onto the account when it is dated after the account's balance
        // date, or when its value, converted into the account's currency on that date, differs at
        // all. With no history nothing changes.
        if (history != null && (
                DateTimeUtil.isDateBefore(account.getBalanceDate(), history.getDate())
                        || Math.abs(account.getBalance().getValue() -
                        history.getBalance().getValueInCurrencyOnDate(
                                account.getBalance().getCurrency(),
                                account.getBalanceDate(),
                                database)) > 0)) {
            account.setBalance(history.getBalance());
            account.setBalanceTimestamp(history.getTimestamp());
            update(account);
            DaoUtil.updatePortfolioWeights(account.getPortfolioId(), database);
        }
    }

    public void updateBalanceFromHistory(
            long portfolioId, long accountId, GeldDatabase database) {
        updateBalanceFromHistory(get(portfolioId, accountId), database);
    }

    public Money getTotalValue(Portfolio portfolio, GeldDatabase database) {
        // Each account's balance is converted to the portfolio currency and summed; a portfolio
        // with no accounts gives zero.
        return new Money(portfolio.getPortfolioCurrency(),
                list(portfolio.getId()).stream().mapToDouble(accounts ->
                        accounts.getBalance().getValueInCurrency(
                                portfolio.getPortfolioCurrency(), database)).sum());
    }
}
