/*
 * A dated snapshot of one cash account's balance, holding the balance both as Money and as a
 * separate INR amount, together with the time the record was stamped. One constructor builds the
 * snapshot from an account and stamps the current time; the other restores a record with every
 * value supplied, timestamp included.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class CashAccountBalanceHistory {
    long cashAccountId;

    Date date;

    private Money balance;

    private Double inrBalance;

    Timestamp lastUpdatedTimestamp;

    /**
     * Reads id, balance and INR balance from the account at call time and stamps the current time.
     * The date is passed in separately, so the snapshot date can differ from the stamp.
     */
    public CashAccountBalanceHistory(CashAccounts cashAccount, Date date) {
        this.cashAccountId = cashAccount.getId();
        this.date = date;
        this.balance = cashAccount.getBalance();
        setInrBalance(cashAccount.getInrBalance());
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Sets every field as given and generates no timestamp.
     */
    public CashAccountBalanceHistory(long cashAccountId, Date date, Money balance, Double inrBalance, Timestamp lastUpdatedTimestamp) {
        this.cashAccountId = cashAccountId;
        this.date = date;
        this.balance = balance;
        this.inrBalance = inrBalance;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public long getCashAccountId() {
        return cashAccountId;
    }

    public void setCashAccountId(long cashAccountId) {
        this.cashAccountId = cashAccountId;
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

    public Double getInrBalance() {
        return inrBalance;
    }

    public void setInrBalance(Double inrBalance) {
        this.inrBalance = inrBalance;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * balance.toString() is called directly, so a null balance throws here.
     */
    @Override
    public String toString() {
        return "CashAccountBalanceHistory{" +
                "cashAccountId=" + cashAccountId +
                ", date=" + date +
                ", balance=" + balance.toString() +
                ", inrBalance=" + inrBalance +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
