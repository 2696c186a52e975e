/*
 * Represents one dated, typed money movement on a deposit, keyed by both portfolio id and deposit
 * id. Deposits lists these rows and sums their amounts by type and date to get balance, interest,
 * investment and maturity totals. The first constructor builds a new row, and the second also
 * passes stored creation and last-update timestamps to the BaseDbEntity parent.
 */
package com.telvodor.geld.db.entities.deposits;

import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;

public class DepositTransactions extends BaseDbEntity {

    long portfolioId;

    long depositId;

    /**
     * This date is compared with the current date to separate past entries from scheduled future
     * ones.
     */
    Date date;

    DepositTransactionType type;

    /**
     * Deposits sums only the value of this amount and gives every total the initial investment's
     * currency, so the row's own currency is not read there.
     */
    Money amount;

    public DepositTransactions(long portfolioId, long depositId, Date date, DepositTransactionType type, Money amount) {
        this.portfolioId = portfolioId;
        this.depositId = depositId;
        this.date = date;
        this.type = type;
        this.amount = amount;
    }

    /**
     * This constructor is used for a row that already has timestamps, and it hands them to the
     * parent constructor.
     */
    public DepositTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long depositId, Date date, DepositTransactionType type, Money amount) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.depositId = depositId;
        this.date = date;
        this.type = type;
        this.amount = amount;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public long getDepositId() {
        return depositId;
    }

    public void setDepositId(long depositId) {
        this.depositId = depositId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public DepositTransactionType getType() {
        return type;
    }

    public void setType(DepositTransactionType type) {
        this.type = type;
    }

    public Money getAmount() {
        return amount;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "DepositTransactionsV2{" +
                "portfolioId=" + portfolioId +
                ", depositId=" + depositId +
                ", date=" + date +
                ", type=" + type +
                ", amount=" + amount +
                '}';
    }
}
