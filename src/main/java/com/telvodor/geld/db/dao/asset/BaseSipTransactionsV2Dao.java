/*
 * Base DAO for SIP transaction records. insert sets the creation and last-updated times, and the
 * date lookup and date-range delete are built on the subclass's per-SIP list.
 */
package com.telvodor.geld.db.dao.asset;

import com.telvodor.geld.db.entities.asset.BaseSipTransactionsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public abstract class BaseSipTransactionsV2Dao<T extends BaseSipTransactionsV2> {

    public void insert(T t) {
        t.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        t.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        this.insertInternal(t);
    }

    public abstract List<T> list(long portfolioId, long sipId);

    public abstract List<T> list();

    protected abstract void insertInternal(T t);

    public abstract void delete(T t);

    /**
     * Linear scan of one SIP's records. It returns the first record whose date isDateEqual reports
     * as equal, or null.
     */
    public T getTransactionByDate(long portfolioId, long sipId, Date date) {
        for (T x : this.list(portfolioId, sipId)) {
            if (DateTimeUtil.isDateEqual(x.getDate(), date)) {
                return x;
            }
        }
        return null;
    }

    /**
     * Deletes records one by one, keeping those that isDateBefore reports as earlier than
     * removeFromDate and removing all the others.
     */
    public void deleteFromDate(Long portfolioId, Long sipId, Date removeFromDate) {
        for (T x : this.list(portfolioId, sipId)) {
            if (DateTimeUtil.isDateBefore(x.getDate(), removeFromDate)) {
                continue;
            }
            this.delete(x);
        }
    }

    public abstract void deleteAll();
}
