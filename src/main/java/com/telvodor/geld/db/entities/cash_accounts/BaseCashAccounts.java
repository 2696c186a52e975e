/*
 * Base type for cash accounts (bank, cash, wallet) held in a portfolio, storing a name, a current
 * Money balance, the time that balance was recorded and an expense-account flag. Each account is
 * also given a string key in the form "portfolioId_id". getIsin builds that key, and the two
 * static helpers parse it back, so cash accounts can be keyed the same way as assets identified by
 * ISIN.
 */
package com.telvodor.geld.db.entities.cash_accounts;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class BaseCashAccounts extends PortfolioEntity {
    String name;
    Money balance;
    boolean isExpenseAccount;
    Timestamp balanceTimestamp;

    /**
     * Splits on "_". For example, "12_34" gives 12, while "12", "12_34_5" or "" (which yields one
     * part) give -1. A non-numeric part such as "a_3" makes Long.parseLong throw
     * NumberFormatException.
     */
    public static long getPortfolioIdFromIsin(String isin) {
        String[] parts = isin.split("_");
        if (parts.length != 2) {
            return -1;
        }
        return Long.parseLong(parts[0]);
    }

    /**
     * Reads the second part of the same key, so "12_34" gives 34. It follows the same rules: -1
     * when there are not exactly two parts, and an exception when a part is not numeric.
     */
    public static long getIdFromIsin(String isin) {
        String[] parts = isin.split("_");
        if (parts.length != 2) {
            return -1;
        }
        return Long.parseLong(parts[1]);
    }

    /**
     * Builds the key that getPortfolioIdFromIsin and getIdFromIsin parse back, for example
     * portfolio 12 and id 34 give "12_34".
     */
    public String getIsin() {
        return String.valueOf(getPortfolioId()) + "_" + String.valueOf(getId());
    }

    public Date getBalanceDate() {
        // Turns the balance timestamp into a java.sql.Date at the same instant, and throws if no
        // balance timestamp is set.
        return new Date(getBalanceTimestamp().getTime());
    }

    public BaseCashAccounts(
            long portfolioId, long id, String name, Money balance, boolean isExpenseAccount, Timestamp balanceTimestamp) {
        super(portfolioId, id);
        this.name = name;
        this.balance = balance;
        this.isExpenseAccount = isExpenseAccount;
        this.balanceTimestamp = balanceTimestamp;
    }

    public BaseCashAccounts(
            Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String name, Money balance, boolean isExpenseAccount, Timestamp balanceTimestamp) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
        this.name = name;
        this.balance = balance;
        this.isExpenseAccount = isExpenseAccount;
        this.balanceTimestamp = balanceTimestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Money getBalance() {
        return balance;
    }

    public void setBalance(Money balance) {
        this.balance = balance;
    }

    public boolean isExpenseAccount() {
        return isExpenseAccount;
    }

    public void setExpenseAccount(boolean expenseAccount) {
        isExpenseAccount = expenseAccount;
    }

    public Timestamp getBalanceTimestamp() {
        return balanceTimestamp;
    }

    public void setBalanceTimestamp(Timestamp balanceTimestamp) {
        this.balanceTimestamp = balanceTimestamp;
    }

    @Override
    public String toString() {
        return "CashAccounts{" +
                super.toString() +
                "name='" + name + '\'' +
                ", balance=" + balance +
                ", isExpenseAccount=" + isExpenseAccount +
                ", balanceTimestamp=" + balanceTimestamp +
                '}';
    }
}
