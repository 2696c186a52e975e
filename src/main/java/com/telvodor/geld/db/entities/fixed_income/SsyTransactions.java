/*
 * SSY transaction row that adds no fields or behaviour of its own; it serves as the transaction
 * type parameter of Ssy and its DAO.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;

public class SsyTransactions extends SavingsSchemeTransactions {

    public SsyTransactions(long portfolioId, long schemeId, Date date, SavingsSchemeTransactionType type, Money amount) {
        super(portfolioId, schemeId, date, type, amount);
    }

    /**
     * Keeps the creation and last-updated timestamps by passing them on to the base.
     */
    public SsyTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long schemeId, Date date, SavingsSchemeTransactionType type, Money amount) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, schemeId, date, type, amount);
    }
}
