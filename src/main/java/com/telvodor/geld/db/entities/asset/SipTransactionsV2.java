/*
 * Links one mutual fund transaction to the SIP that produced it, adding a SIP id and a transaction
 * id on top of the fields held by AssetTransactionV2. One constructor restores a stored row with
 * both ids, while the other builds a new record straight from a SipsV2 and a
 * MutualFundTransactions.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.entities.AssetPriceV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;

import java.sql.Timestamp;
import java.util.Objects;

public class SipTransactionsV2 extends AssetTransactionV2 {
    private long sipId;
    private long transactionId;

    public SipTransactionsV2(long id, String isin, AssetTransactionTypes type, AssetPriceV2 price, Double units,
                             Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long sipId, long transactionId) {
        super(id, isin, type, price, units, creationTimestamp, lastUpdatedTimestamp);
        this.sipId = sipId;
        this.transactionId = transactionId;
    }

    /**
     * Takes the ISIN from the SIP, and the type, price date, price, units and timestamps from the
     * transaction. This constructor passes no id to the parent, and the transaction id stays -1
     * until setTransactionId is called.
     */
    public SipTransactionsV2(SipsV2 sip, MutualFundTransactions transaction) {
        super(
                sip.getIsin(), transaction.getType(),
                new AssetPriceV2(new Timestamp(transaction.getDate().getTime()), transaction.getPrice()),
                transaction.getUnits(), new Timestamp(transaction.getCreationDate().getTime()),
                transaction.getLastUpdatedTimestamp()
        );
        setSipId(sip.getId());
        setTransactionId(-1);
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

    /**
     * Two records are equal only when the parent's fields match and both the SIP id and the
     * transaction id match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SipTransactionsV2)) return false;
        if (!super.equals(o)) return false;
        SipTransactionsV2 that = (SipTransactionsV2) o;
        return getSipId() == that.getSipId() && getTransactionId() == that.getTransactionId();
    }

    @Override
    public int hashCode() {
        // Hashes the parent hash together with the same two ids that equals compares, so equal
        // objects get equal hashes.
        return Objects.hash(super.hashCode(), getSipId(), getTransactionId());
    }

    @Override
    public String toString() {
        return "SipTransactionsV2{" +
                "sipId=" + sipId +
                ", transactionId=" + transactionId +
                ", " + super.toString() +
                "}";
    }
}
