/*
 * Sets the creation and last-updated times to now before passing a SIP transaction to the
 * subclass's insertInternal.
 */
package com.telvodor.geld.db.dao.asset;

import com.telvodor.geld.db.entities.asset.BaseSipTransactions;
import com.telvodor.geld.utils.DateTimeUtil;

public abstract class BaseSipTransactionsDao<T extends BaseSipTransactions> {

    public void insert(T t) {
        t.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        t.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        this.insertInternal(t);
    }

    protected abstract void insertInternal(T t);
}
