/*
 * Abstract transaction produced by a SIP: an AssetTransactionV3 that also carries the SIP's id and
 * a transaction id. The short constructor always builds a non-bonus BUY through the base class, so
 * the type, date and unit rules of AssetTransactionV3 apply. The long constructor restores a
 * stored row unchanged. Equality and hashing extend the base versions with the two ids.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Objects;

public abstract class BaseSipTransactionsV2 extends AssetTransactionV3 {
    private long sipId;

    private long transactionId;

    /**
     * The type is fixed to BUY regardless of the caller, and the bonus flag is false.
     */
    public BaseSipTransactionsV2(long portfolioId, String isin, Timestamp timestamp, Money price, Double units, long sipId, long transactionId) {
        super(portfolioId, isin, AssetTransactionTypes.BUY, timestamp, price, units);
        this.sipId = sipId;
        this.transactionId = transactionId;
    }

    /**
     * Passes every stored value straight to the base's full constructor, so no sign or date
     * normalisation happens.
     */
    public BaseSipTransactionsV2(long portfolioId, long id, String isin, AssetTransactionTypes type, Date date, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money price, Double units, Long expenseId, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long sipId, long transactionId) {
        super(portfolioId, id, isin, type, date, timestamp, isBonus, bonusRecDate, price, units, expenseId, creationTimestamp, lastUpdatedTimestamp);
        this.sipId = sipId;
        this.transactionId = transactionId;
    }

    public long getSipId() {
        return sipId;
    }

    public void setSipId(long sipId) {
        this.sipId = sipId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires base equality first, which checks portfolio, ISIN, type, day, currency, price
        // and units.
        if (!(o instanceof BaseSipTransactionsV2)) return false;
        if (!super.equals(o)) return false;
        BaseSipTransactionsV2 that = (BaseSipTransactionsV2) o;
        // Both ids must also match, so identical buys from different SIPs or transactions are not
        // equal.
        return getSipId() == that.getSipId() &&
                getTransactionId() == that.getTransactionId();
    }

    @Override
    public int hashCode() {
        // Folds the base hash in, so this stays consistent with equals, which adds only these two
        // ids.
        return Objects.hash(super.hashCode(), getSipId(), getTransactionId());
    }

    @Override
    public String toString() {
        return "SipTransactionsV2{" +
                "sipId=" + sipId +
                ", transactionId=" + transactionId +
                ", " + super.toString() +
                '}';
    }
}
