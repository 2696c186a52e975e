/*
 * Balance snapshot for a cash account. It adds nothing to BaseBalanceHistory except a constructor
 * that takes ids from a CashAccounts object, and equality that only matches other cash account
 * snapshots.
 */
package com.telvodor.geld.db.entities.cash_accounts;

import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Objects;

public class CashAccountBalanceHistory extends BaseBalanceHistory {
    public CashAccountBalanceHistory(
            CashAccounts account, Timestamp timestamp, Money balance) {
        // Copies the portfolio id and account id from the account, and the date is derived from
        // the timestamp by the parent constructor.
        super(account.getPortfolioId(), account.getId(), timestamp, balance);
    }

    public CashAccountBalanceHistory(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long accountId, Timestamp timestamp, Date date, Money balance) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, accountId, timestamp, date, balance);
    }

    /**
     * Same five-field comparison as the parent, but only matches other CashAccountBalanceHistory
     * objects, so another kind of balance history with the same fields is not equal to this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CashAccountBalanceHistory)) return false;
        CashAccountBalanceHistory that = (CashAccountBalanceHistory) o;
        return getPortfolioId() == that.getPortfolioId() && getAccountId() == that.getAccountId() && getTimestamp().equals(that.getTimestamp()) && getDate().equals(that.getDate()) && getBalance().equals(that.getBalance());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPortfolioId(), getAccountId(), getTimestamp(), getDate(), getBalance());
    }
}
