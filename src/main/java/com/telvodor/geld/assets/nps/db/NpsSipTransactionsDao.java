/*
 * DAO for NpsSipTransactions that restates the base delete-all and list queries as abstract, typed
 * to this entity.
 */
package com.telvodor.geld.assets.nps.db;

import com.telvodor.geld.db.dao.asset.BaseSipTransactionsV2Dao;

import java.util.List;

public abstract class NpsSipTransactionsDao extends BaseSipTransactionsV2Dao<NpsSipTransactions> {

    @Override
    public abstract void deleteAll();

    @Override
    public abstract List<NpsSipTransactions> list();

    /**
     * Lists the rows for one advisor and portfolio pair.
     */
    @Override
    public abstract List<NpsSipTransactions> list(long advisorId, long portfolioId);
}
