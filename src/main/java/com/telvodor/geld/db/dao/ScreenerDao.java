/*
 * Defines how screeners are listed, fetched, deleted and inserted. A concrete subclass supplies
 * the queries, while insert assigns the id and last-updated time itself before handing the row to
 * insertInternal. Choosing the id reads the table first, so each insert costs extra queries.
 */
package com.telvodor.geld.db.dao;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public abstract class ScreenerDao {

    public abstract List<Screeners> list();

    public abstract LiveData<List<Screeners>> listLive(AssetClassEnum assetClass);

    public abstract List<Screeners> list(AssetClassEnum assetClass);

    public abstract void delete(Screeners screeners);

    /**
     * Overwrites any id and last-updated time the caller set, mutating the passed object; the row
     * id returned by insertInternal is discarded.
     */
    public void insert(Screeners screener) {
        screener.setId(getMaxId());
        screener.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertInternal(screener);
    }

    protected abstract long insertInternal(Screeners screener);

    // Next free id: 0 for an empty table, otherwise one past the highest stored id.
    private long getMaxId()  {
        // Checked separately because getMaxIdInternal answers 0 both for an empty table and for
        // one whose highest id is 0; with ids 0 and 3 stored, the next id is 4.
        if(list().isEmpty()) {
            return 0;
        }
        return getMaxIdInternal()+1;
    }

    protected abstract long getMaxIdInternal();

    public abstract Screeners get(long id);
}
