/*
 * Abstract stored link between a SIP (sipId) and one transaction (transactionId) it produced on a
 * given date in a portfolio. Creation and update timestamps are inherited from BaseDbEntity.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.BaseDbEntity;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class BaseSipTransactions extends BaseDbEntity {
    /**
     * Package-private so classes in this package can set it directly.
     */
    long portfolioId;

    private long sipId;

    private Date date;

    /**
     * Points to the transaction row this SIP entry produced.
     */
    private long transactionId;

    /**
     * Leaves the inherited timestamps to BaseDbEntity's no-argument constructor.
     */
    public BaseSipTransactions(long portfolioId, long sipId, Date date, long transactionId) {
        this.portfolioId = portfolioId;
        this.sipId = sipId;
        this.date = date;
        this.transactionId = transactionId;
    }

    /**
     * Used for stored rows. The given timestamps are passed to BaseDbEntity.
     */
    public BaseSipTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long sipId, Date date, long transactionId) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.sipId = sipId;
        this.date = date;
        this.transactionId = transactionId;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public long getSipId() {
        return sipId;
    }

    public void setSipId(long sipId) {
        this.sipId = sipId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "BaseSipTransactions{" +
                "portfolioId=" + portfolioId +
                ", sipId=" + sipId +
                ", date=" + date +
                ", transactionId=" + transactionId +
                super.toString() +
                '}';
    }
}
