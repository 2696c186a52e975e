/*
 * Base record for one dated, typed money movement of a savings scheme, keyed by portfolio and
 * scheme id. SavingsScheme's figure and reminder methods select these rows by date and type and
 * add their amounts as stored. The two constructors differ only in whether base timestamps are
 * passed on.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SavingsSchemeTransactions extends BaseDbEntity {

    long portfolioId;

    /**
     * Together with portfolioId, this matches the id pair that SavingsScheme passes to the DAO's
     * list call.
     */
    long schemeId;

    Date date;

    /**
     * The type decides which SavingsScheme totals include the row and whether a reminder is sent
     * for it.
     */
    SavingsSchemeTransactionType type;

    /**
     * SavingsScheme adds this as stored, so its sign decides whether it raises or lowers a total.
     */
    Money amount;

    public SavingsSchemeTransactions(long portfolioId, long schemeId, Date date, SavingsSchemeTransactionType type, Money amount) {
        this.portfolioId = portfolioId;
        this.schemeId = schemeId;
        this.date = date;
        this.type = type;
        this.amount = amount;
    }

    public SavingsSchemeTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long schemeId, Date date, SavingsSchemeTransactionType type, Money amount) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.schemeId = schemeId;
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

    public long getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(long schemeId) {
        this.schemeId = schemeId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public SavingsSchemeTransactionType getType() {
        return type;
    }

    public void setType(SavingsSchemeTransactionType type) {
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
        // The label is fixed here, so every subclass, SsyTransactions included, prints with this
        // same prefix.
        return "DepositTransactionsV2{" +
                "portfolioId=" + portfolioId +
                ", schemeId=" + schemeId +
                ", date=" + date +
                ", type=" + type +
                ", amount=" + amount +
                '}';
    }
}
