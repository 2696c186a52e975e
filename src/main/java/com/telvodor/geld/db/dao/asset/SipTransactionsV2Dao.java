/*
 * Holds the SIP transaction logic that does not need its own SQL, built on abstract queries that a
 * concrete subclass supplies. insert stamps both timestamps before handing off to
 * insertSipTransaction. deleteFromDate and getTransactionByDateAndType fetch lists through those
 * queries and filter by date in Java.
 */
package com.telvodor.geld.db.dao.asset;

import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.SipTransactionsV2;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public abstract class SipTransactionsV2Dao {
    /**
     * Loads every transaction of the given SIP and deletes, one call at a time, each one for which
     * isDateBefore(transactionDate, date) is false. Deletions are separate calls, so a failure
     * partway leaves the earlier ones removed.
     */
    public void deleteFromDate(SipsV2 sipV2, Date date) {
        List<SipTransactionsV2> transactions = list(sipV2.getId());
        for (SipTransactionsV2 sipTransactionsV2 : transactions) {
            Date transactionDate = sipTransactionsV2.getDate();
            if (DateTimeUtil.isDateBefore(transactionDate, date)) {
                continue;
            }
            delete(sipTransactionsV2);
        }
    }

    public void insert(SipTransactionsV2 sipTransaction) {
        // Both stamps are overwritten on every insert and come from two separate clock reads, so
        // they can differ slightly.
        sipTransaction.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        sipTransaction.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertSipTransaction(sipTransaction);
    }

    public SipTransactionsV2 getTransactionByDateAndType(long sipId, Date date,
            AssetTransactionTypes type) {
        // Returns the first transaction in the order getTransactionsByType yields whose date
        // isDateEqual to the one given, or null when none matches.
        List<SipTransactionsV2> transactions = getTransactionsByType(sipId, type);
        for (SipTransactionsV2 transaction : transactions) {
            if (DateTimeUtil.isDateEqual(transaction.getDate(), date)) {
                return transaction;
            }
        }
        return null;
    }

    protected abstract void insertSipTransaction(SipTransactionsV2 transaction);

    public abstract void delete(SipTransactionsV2 transaction);

    public abstract List<SipTransactionsV2> list(long id);

    public abstract List<SipTransactionsV2> list();

    public abstract void deleteAll();

    public abstract void delete(long transactionId);

    public abstract List<SipTransactionsV2> getTransactionsByType(long sipId,
            AssetTransactionTypes type);

}
