/*
 * Adds a per-transaction interest amount to the shared AssetTransactionV3 fields for bond trades.
 * Each constructor passes its other arguments unchanged to the matching parent constructor and
 * then stores the interest as given, without any check, so the field can be null if a caller
 * passes null.
 */
package com.telvodor.geld.assets.common.db;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Abstract class for the bond transactions.
 */
public abstract class BaseBondTransactions extends AssetTransactionV3 {


    /**
     * The interest.
     */
    private Money interest;

    public BaseBondTransactions(long portfolioId,
                                String isin,
                                AssetTransactionTypes journalType,
                                Timestamp bondsTransactionTimestamp,
                                boolean isBonus,
                                Date bonusRecordDate,
                                Money price,
                                Double units,
                                Money interest) {
        // Form with bonus details, where the bonus flag and record date go to the parent along
        // with the trade details.
        super(portfolioId, isin, journalType, bondsTransactionTimestamp, isBonus, bonusRecordDate, price, units);
        this.interest = interest;
    }

    public BaseBondTransactions(long portfolioId,
                                String isin,
                                AssetTransactionTypes journalType,
                                Timestamp bondsTransactionTimestamp,
                                Money price,
                                Double units,
                                Money interest) {
        // Form without bonus details, which are left to the parent constructor.
        super(portfolioId, isin, journalType, bondsTransactionTimestamp, price, units);
        this.interest = interest;
    }

    public BaseBondTransactions(long portfolioId,
                                long transactionId,
                                String isin,
                                AssetTransactionTypes journalType,
                                Date date,
                                Timestamp time,
                                boolean isBonus,
                                Date bonusRecordDate,
                                Money price,
                                Double units,
                                Long expenseId,
                                Timestamp createdOn,
                                Timestamp updatedOn,
                                Money interest) {
        // Full form with the transaction ID, separate date and time, expense ID and created and
        // updated timestamps, all passed to the parent unchanged.
        super(portfolioId, transactionId, isin, journalType, date, time, isBonus, bonusRecordDate, price, units, expenseId, createdOn, updatedOn);
        this.interest = interest;
    }

    /**
     * Returns the stored Money as it is, which may be null if it was constructed that way.
     */
    public Money getInterest() {
        return interest;
    }

    public void setInterest(Money interest) {
        this.interest = interest;
    }

    @Override
    public String toString() {
        // Wraps the parent's string and appends the interest.
        return "BaseBondTransactions{" +
                super.toString() +
                ", interest=" + interest +
                '}';
    }
}
