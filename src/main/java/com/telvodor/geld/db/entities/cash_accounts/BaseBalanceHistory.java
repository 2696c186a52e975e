/*
 * Base type for balance snapshots of an account within a portfolio: a point-in-time timestamp, the
 * calendar date it falls on and a Money balance. The short constructor derives the date from the
 * timestamp for new entries. The long constructor takes both values as given, together with the
 * creation and update timestamps handled by BaseDbEntity, for restoring stored rows. Equality and
 * hashing use the five snapshot fields.
 */
package com.telvodor.geld.db.entities.cash_accounts;

import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Objects;

public abstract class BaseBalanceHistory extends BaseDbEntity {
    long portfolioId;
    long accountId;
    Timestamp timestamp;
    Date date;
    private Money balance;

    /**
     * Builds a new snapshot. The date is taken from the timestamp's milliseconds, so it can never
     * disagree with the timestamp here; a null timestamp throws.
     */
    public BaseBalanceHistory(long portfolioId, long accountId, Timestamp timestamp, Money balance) {
        this.portfolioId = portfolioId;
        this.accountId = accountId;
        this.timestamp = timestamp;
        this.date = new Date(timestamp.getTime());
        this.balance = balance;
    }

    /**
     * Restores a stored snapshot. The date is stored exactly as passed and is not checked against
     * the timestamp.
     */
    public BaseBalanceHistory(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long accountId, Timestamp timestamp, Date date, Money balance) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.accountId = accountId;
        this.timestamp = timestamp;
        this.date = date;
        this.balance = balance;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Money getBalance() {
        return balance;
    }

    public void setBalance(Money balance) {
        this.balance = balance;
    }

    /**
     * Compares the portfolio id, account id, timestamp, date and balance. The creation and
     * last-updated timestamps held by BaseDbEntity play no part, so re-saving an entry keeps it
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseBalanceHistory)) return false;
        BaseBalanceHistory that = (BaseBalanceHistory) o;
        return getPortfolioId() == that.getPortfolioId() && getAccountId() == that.getAccountId() && getTimestamp().equals(that.getTimestamp()) && getDate().equals(that.getDate()) && getBalance().equals(that.getBalance());
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Objects.hash(getPortfolioId(), getAccountId(), getTimestamp(), getDate(), getBalance());
    }

    @Override
    public String toString() {
        return "AccountBalanceHistory{" +
                "portfolioId=" + portfolioId +
                ", accountId=" + accountId +
                ", timestamp=" + timestamp +
                ", balance=" + balance +
                '}';
    }
}
