/*
 * Stores one PPF transaction: the date, type and total held by BasePfTransactions, plus ppfId, the
 * PPF it belongs to. Ppf fetches these rows by portfolio id and PPF id and groups them by
 * EpfTransactionType to get balance, investment, interest and withdrawals.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;

public class PpfTransactions extends BasePfTransactions {

    /**
     * Links the row to a Ppf id; together with the portfolio id it selects a PPF's transactions.
     */
    long ppfId;

    /**
     * For new rows; the parent constructor receives no timestamps and no id.
     */
    public PpfTransactions(long portfolioId, long ppfId, Date date, EpfTransactionType type, Money total) {
        super(portfolioId, date, type, total);
        this.ppfId = ppfId;
    }

    public PpfTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, Date date, EpfTransactionType type, Money total, long ppfId) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id, date, type, total);
        this.ppfId = ppfId;
    }

    public long getPpfId() {
        return ppfId;
    }

    public void setPpfId(long ppfId) {
        this.ppfId = ppfId;
    }

    @Override
    public String toString() {
        return "PpfTransactionsV2{" +
                super.toString() +
                ", ppfId=" + ppfId +
                '}';
    }
}
